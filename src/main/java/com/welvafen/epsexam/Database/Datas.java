/*
 * Plain holder for one bank question, filled through its setters and read back through its
 * getters. It keeps the question's number, its heading and question text, a description, four
 * answer options and the answer, all as strings. The heading and the description each have an
 * image url beside them, and each option has a text field and an image url field. Nothing here
 * checks or converts values: a field stays null until it is set, and any string is accepted as is.
 */
package com.welvafen.epsexam.Database;

/**
 * One question of the bank, as DatabaseController reads it. Each option is given either as text
 * or, when the text column is NULL, as an image url.
 */
public class Datas {
    /**
     * Question number kept as text, for example "1" for the first question of a set.
     */
    private String qNO;
    private String qHeading;
    private String qHeadingImgUrl;
    private String question;
    private String description;
    private String descriptionImgUrl;
    /**
     * Option text and option image url come in pairs: an option given as an image has null text.
     * In the packaged bank, question 2 of "Eps Set 1" has a null option3 and its picture in
     * option3ImgUrl.
     */
    private String option1;
    private String option1ImgUrl;
    private String option2;
    private String option2ImgUrl;
    private String option3;
    private String option3ImgUrl;
    private String option4;
    private String option4ImgUrl;
    /**
     * Answer kept as a string, for example "1" for the first reading question of "Eps Set 1".
     */
    private String answer;
    private String category;

    public String getqNO() {
        return qNO;
    }

    public void setqNO(String qNO) {
        this.qNO = qNO;
    }

    public String getqHeading() {
        return qHeading;
    }

    public void setqHeading(String qHeading) {
        this.qHeading = qHeading;
    }

    public String getqHeadingImgUrl() {
        return qHeadingImgUrl;
    }

    public void setqHeadingImgUrl(String qHeadingImgUrl) {
        this.qHeadingImgUrl = qHeadingImgUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionImgUrl() {
        return descriptionImgUrl;
    }

    public void setDescriptionImgUrl(String descriptionImgUrl) {
        this.descriptionImgUrl = descriptionImgUrl;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption1ImgUrl() {
        return option1ImgUrl;
    }

    public void setOption1ImgUrl(String option1ImgUrl) {
        this.option1ImgUrl = option1ImgUrl;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption2ImgUrl() {
        return option2ImgUrl;
    }

    public void setOption2ImgUrl(String option2ImgUrl) {
        this.option2ImgUrl = option2ImgUrl;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption3ImgUrl() {
        return option3ImgUrl;
    }

    public void setOption3ImgUrl(String option3ImgUrl) {
        this.option3ImgUrl = option3ImgUrl;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOption4ImgUrl() {
        return option4ImgUrl;
    }

    public void setOption4ImgUrl(String option4ImgUrl) {
        this.option4ImgUrl = option4ImgUrl;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCategory() {
        return category;
    }
}
