/*
 * Holds the views of one row in a list of answered questions: question number and text, a
 * description as text and image, an image marking the answer wrong or right, and the selected and
 * correct answers as text and image. The constructor looks each one up once, so binding code can
 * reuse the references instead of searching the row again.
 */
package com.welvafen.epsexam.AnswerRecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvafen.epsexam.R;

public class AnswerRecyclerViewHolder extends RecyclerView.ViewHolder{
    TextView qno;
    TextView question;
    TextView descriptionText;
    TextView selectedAnswer;
    TextView correctAnswer;
    ImageView descriptionImage;
    ImageView wrongOrRightImage;
    ImageView selectedImage;
    ImageView correctImage;


    public AnswerRecyclerViewHolder(View itemView) {
        super(itemView);
        qno = itemView.findViewById(R.id.qno);
        question = itemView.findViewById(R.id.question);
        descriptionImage = itemView.findViewById(R.id.descriptionImage);
        descriptionText = itemView.findViewById(R.id.description);
        wrongOrRightImage = itemView.findViewById(R.id.wrongOrRightImage);
        selectedAnswer = itemView.findViewById(R.id.selectedAnswer);
        correctAnswer = itemView.findViewById(R.id.correctAnswer);
        selectedImage = itemView.findViewById(R.id.selectedImage);
        correctImage = itemView.findViewById(R.id.correctImage);
    }
}
