/*
 * Checks the launcher screen and the hand-off from it to the exam list. The splash activity is
 * created and shows the version text. The test then advances the main looper to find the moment
 * the next screen starts. After that it builds ShowExamsActivity from the started intent and
 * checks that the list is loaded.
 */
package com.welvafen.epsexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The launcher shows the version, then opens the exam list. Also the README's start. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsVersionThenOpensExamList() {
        // The activity is only created, not resumed, which is enough for the delayed start to be
        // posted.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals("Version: 1.5", ((TextView) splash.findViewById(R.id.versionTextView)).getText().toString());

        // At 1999 ms nothing has started yet, and one more millisecond starts the list, so the
        // delay is exactly 2000 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ShowExamsActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting the list.
        assertTrue(splash.isFinishing());

        // The list activity is built from the intent the splash sent, so anything that intent
        // carries reaches the list screen.
        ShowExamsActivity exams = Robolectric.buildActivity(ShowExamsActivity.class, next).setup().get();
        RecyclerView list = exams.findViewById(R.id.listExams);
        // 2 is the number of eps sets, the category the list shows on start.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
