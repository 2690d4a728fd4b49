package com.welvafen.epsexam.ExamListRecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvafen.epsexam.R;

/**
 * Holds the views of one exam-list row. They are looked up once per holder, so binding does not
 * repeat findViewById.
 */
public class ExamListRecyclerViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView category;

    public ExamListRecyclerViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.examTitle);
        category = itemView.findViewById(R.id.examCategory);
    }
}
