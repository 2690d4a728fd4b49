/*
 * Adapter that shows a list of exam sets in a RecyclerView. Each row gets the title of the Exam at
 * its position and the one category label that was passed to the constructor. The adapter reads
 * the list it was given when a row is bound, so changes to that list show up only after the
 * RecyclerView rebinds its rows.
 */
package com.welvafen.epsexam.ExamListRecycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvafen.epsexam.R;

import java.util.ArrayList;

/**
 * Shows the exam sets of one category, each row with the set's title and the category's label.
 */
public class ExamListRecyclerAdapter extends RecyclerView.Adapter<ExamListRecyclerViewHolder> {
    private Context context;
    private ArrayList<Exam> exams;
    private String category;

    public ExamListRecyclerAdapter(Context context, ArrayList<Exam> exams, String category) {
        this.context = context;
        this.exams = exams;
        this.category = category;
    }

    @Override
    public ExamListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView itself decides when the row is attached.
        return new ExamListRecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.exam_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamListRecyclerViewHolder holder, int position) {
        // Row content comes from the exam at this position. The category label is the same for
        // every row.
        holder.title.setText(exams.get(position).getTitle());
        holder.category.setText(category);
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }
}
