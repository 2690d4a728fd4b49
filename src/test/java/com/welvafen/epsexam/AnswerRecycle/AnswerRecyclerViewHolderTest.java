/*
 * Inflates the real answer_row layout under a plain parent and checks that the holder's
 * constructor finds a view for each of the nine fields it looks up.
 */
package com.welvafen.epsexam.AnswerRecycle;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welvafen.epsexam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer-review row holds every view the holder looks up. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRecyclerViewHolderTest {

    @Test
    public void findsAllNineViewsOfTheAnswerRow() {
        // The FrameLayout only serves as the parent whose layout params the inflated row takes.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AnswerRecyclerViewHolder holder = new AnswerRecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_row, parent, false));
        // A null here would mean an id that the layout does not contain.
        for (Object view : new Object[]{holder.qno, holder.question, holder.descriptionImage,
                holder.descriptionText, holder.wrongOrRightImage, holder.selectedAnswer,
                holder.correctAnswer, holder.selectedImage, holder.correctImage}) {
            assertNotNull(view);
        }
    }
}
