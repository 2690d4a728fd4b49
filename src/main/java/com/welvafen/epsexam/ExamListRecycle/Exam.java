package com.welvafen.epsexam.ExamListRecycle;

/**
 * One exam set of a category, named by its qset in the question bank.
 */
public class Exam {
    private String title;

    public Exam(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
