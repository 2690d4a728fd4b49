/*
 * Reads exam questions from an SQLite database that the SQLiteAssetHelper base class copies out of
 * the app's packaged assets. The Question table holds every question: rows are grouped into sets
 * by qset, split by lor into non-listening (0) and listening (1) questions, and tagged with a
 * category. Screens first list the sets of a category with getExams, then load one set's questions
 * as Datas objects, count a set with getLength, and fetch a listening set's url from the Listening
 * table with getUrl. Read methods close their cursor but leave the database handle open.
 */
package com.welvafen.epsexam.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welvafen.epsexam.ExamListRecycle.Exam;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DatabaseController extends SQLiteAssetHelper {
    /**
     * Passed to the helper and compared with the version of the installed database file. A higher
     * version makes the helper copy the packaged database over the installed one.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "examdatabaseV1.db";

    /**
     * Question holds the questions and Listening maps a set to its url; getUrl writes the
     * Listening name straight into its SQL rather than using this constant.
     */
    private static final String TABLE_NAME = "Question";
    private static final String LISTENING_TABLE_NAME = "Listening";

    /**
     * Column names of the Question table. KEY_SET and KEY_LOR filter the set queries and
     * KEY_CATEGORY filters getExams. Each optionN column has a matching optionNimg column, which
     * is read only when the option has no text.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_QNO = "qno";
    private static final String KEY_QHEADING = "qHeading";
    private static final String KEY_QHEADINGIMG = "Qheadingimg";
    private static final String KEY_QUESTION = "question";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_DESCRIPTIONIMG = "descriptionimg";
    private static final String KEY_OPTION1 = "option1";
    private static final String KEY_OPTION1IMG = "option1img";
    private static final String KEY_OPTION2 = "option2";
    private static final String KEY_OPTION2IMG = "option2img";
    private static final String KEY_OPTION3 = "option3";
    private static final String KEY_OPTION3IMG = "option3img";
    private static final String KEY_OPTION4 = "option4";
    private static final String KEY_OPTION4IMG = "option4img";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_SET = "qset";
    private static final String KEY_LOR = "lor";
    private static final String KEY_CATEGORY = "category";

    /**
     * Columns of the Listening table; its set column has the same name as the one in Question.
     */
    private static final String KEY_SET_LISTENING = "qset";
    private static final String KEY_URL_LISTENING = "url";


    /**
     * With no argument, setForcedUpgrade makes the helper replace an installed file whose version
     * is below DATABASE_VERSION with the packaged copy, instead of calling onUpgrade. Rows added
     * on the device do not survive such a replacement.
     */
    public DatabaseController(Context context) {
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
        setForcedUpgrade();
    }



    /**
     * Drops only the Question table and passes the database to the helper's onCreate; the
     * Listening table is left untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Returns the url of the Listening row for qset, or an empty string when no row matches. If
     * several rows share the set, each pass of the loop overwrites url, so the last row the cursor
     * yields wins: for rows a then b, the result is b's url.
     */
    public String getUrl(String qset){
        String url = "";
        String selectQuery = "SELECT url FROM Listening WHERE qset = ?";
        Log.i("Select",selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null set into the text "null", so that string is bound as the
        // parameter instead of a null argument.
        Cursor c = db.rawQuery(selectQuery,new String[]{String.valueOf(qset)});
        if(c.moveToFirst()){
            do{
                url = c.getString(c.getColumnIndex(KEY_URL_LISTENING));
            }while (c.moveToNext());
        }
        c.close();
        Log.i("URL",url);
        return url;
    }

    /**
     * Inserts one row into Question with the number, heading, question, description, four text
     * options, answer and category. The set, lor and image columns are not written. The handle is
     * closed after the insert, and later calls reopen it through the helper.
     */
    void addMeanings(Datas datas){
        SQLiteDatabase db = this.getWritableDatabase();
        Log.i("Database",datas.toString());
        ContentValues values = new ContentValues();

        values.put(KEY_QNO,datas.getqNO());
        values.put(KEY_QHEADING,datas.getqHeading());
        values.put(KEY_QUESTION,datas.getQuestion());
        values.put(KEY_DESCRIPTION,datas.getDescription());
        values.put(KEY_OPTION1,datas.getOption1());
        values.put(KEY_OPTION2,datas.getOption2());
        values.put(KEY_OPTION3,datas.getOption3());
        values.put(KEY_OPTION4,datas.getOption4());
        values.put(KEY_ANSWER,datas.getAnswer());
        values.put(KEY_CATEGORY,datas.getCategory());
        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Loads every Question row, with no set, lor or category filter, into Datas objects in cursor
     * order. An empty table gives an empty list.
     */
    public ArrayList<Datas> getDatas(){
        ArrayList<Datas> datas = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Datas data = new Datas();
                data.setqNO(cursor.getString(cursor.getColumnIndex(KEY_QNO)));
                // Heading, heading image, question, description and description image are set only
                // when the column is non-null, so a null leaves whatever Datas holds by default.
                // Each column is read twice, once for the check and once for the value.
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)) != null )
                    data.setqHeading(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)) != null)
                    data.setqHeadingImgUrl(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)) != null)
                    data.setQuestion(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)) != null)
                    data.setDescription(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)) != null)
                    data.setDescriptionImgUrl(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)));
                // Text options win over images: the image url is stored only when the text column
                // is null, and it is stored even if it is null as well. An option with text "A"
                // and image "x.png" keeps "A" and drops the image.
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)) != null)
                    data.setOption1(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)));
                else
                    data.setOption1ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION1IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)) != null)
                    data.setOption2(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)));
                else
                    data.setOption2ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION2IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)) != null)
                    data.setOption3(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)));
                else
                    data.setOption3ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION3IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)) != null)
                    data.setOption4(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)));
                else
                    data.setOption4ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION4IMG)));
                // The answer is copied as is, null included.
                data.setAnswer(cursor.getString(cursor.getColumnIndex(KEY_ANSWER)));

                datas.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return datas;
    }

    /**
     * Uses the same row mapping as getDatas, but only for rows of one set with lor 0. The list is
     * typed as Object, so callers must cast each element back to Datas. A set whose rows have lor
     * 0, 0 and 1 yields two items.
     */
    public ArrayList<Object> getDatasFromSet(String set){
        ArrayList<Object> datas = new ArrayList<>();
        // Reading questions of the set (lor = 0)
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " WHERE "+KEY_SET+" = ? AND "+KEY_LOR+"=0";
        Log.i("Query",selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(set)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Datas data = new Datas();
                data.setqNO(cursor.getString(cursor.getColumnIndex(KEY_QNO)));
                data.setqNO(cursor.getString(cursor.getColumnIndex(KEY_QNO)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)) != null)
                    data.setqHeading(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)) != null)
                    data.setqHeadingImgUrl(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)) != null)
                    data.setQuestion(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)) != null)
                    data.setDescription(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)) != null)
                    data.setDescriptionImgUrl(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)) != null)
                    data.setOption1(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)));
                else
                    data.setOption1ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION1IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)) != null)
                    data.setOption2(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)));
                else
                    data.setOption2ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION2IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)) != null)
                    data.setOption3(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)));
                else
                    data.setOption3ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION3IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)) != null)
                    data.setOption4(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)));
                else
                    data.setOption4ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION4IMG)));
                data.setAnswer(cursor.getString(cursor.getColumnIndex(KEY_ANSWER)));

                datas.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return datas;
    }

    /**
     * Counterpart of getDatasFromSet for the set's lor 1 rows, mapped the same way. Rows with any
     * other lor value are returned by neither method.
     */
    public ArrayList<Object> getListeningDatasFromSet(String set){
        ArrayList<Object> datas = new ArrayList<>();
        // Reading listening questions of the set (lor = 1)
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " WHERE "+KEY_SET+" = ? AND "+KEY_LOR+"=1";
        Log.i("Query",selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(set)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Datas data = new Datas();
                data.setqNO(cursor.getString(cursor.getColumnIndex(KEY_QNO)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)) != null)
                    data.setqHeading(cursor.getString(cursor.getColumnIndex(KEY_QHEADING)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)) != null)
                    data.setqHeadingImgUrl(cursor.getString(cursor.getColumnIndex(KEY_QHEADINGIMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)) != null)
                    data.setQuestion(cursor.getString(cursor.getColumnIndex(KEY_QUESTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)) != null)
                    data.setDescription(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
                if(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)) != null)
                    data.setDescriptionImgUrl(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTIONIMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)) != null)
                    data.setOption1(cursor.getString(cursor.getColumnIndex(KEY_OPTION1)));
                else
                    data.setOption1ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION1IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)) != null)
                    data.setOption2(cursor.getString(cursor.getColumnIndex(KEY_OPTION2)));
                else
                    data.setOption2ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION2IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)) != null)
                    data.setOption3(cursor.getString(cursor.getColumnIndex(KEY_OPTION3)));
                else
                    data.setOption3ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION3IMG)));
                if(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)) != null)
                    data.setOption4(cursor.getString(cursor.getColumnIndex(KEY_OPTION4)));
                else
                    data.setOption4ImgUrl(cursor.getString(cursor.getColumnIndex(KEY_OPTION4IMG)));
                data.setAnswer(cursor.getString(cursor.getColumnIndex(KEY_ANSWER)));

                datas.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return datas;
    }

    /**
     * Builds one Exam per distinct qset among rows whose category equals the argument. GROUP BY
     * collapses each set's rows into one, and only qset is read from it, so it does not matter
     * which row SQLite picks for the other columns. Category "eps" with rows in sets 1, 1 and 2
     * gives two exams, built from "1" and "2".
     */
    public ArrayList<Exam> getExams(String category){
        ArrayList<Exam> exams = new ArrayList<>();
        // One row per set in the category
        String selectQuery = "SELECT * FROM " + TABLE_NAME+" WHERE "+KEY_CATEGORY+"=? GROUP BY "+KEY_SET;
        Log.i("Query",selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Exam exam = new Exam(cursor.getString(cursor.getColumnIndex(KEY_SET)));
                exams.add(exam);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return exams;
    }

    /**
     * Counts all rows of the set regardless of lor, so a set with 20 lor-0 and 20 lor-1 rows gives
     * 40. count(*) always returns exactly one row, so the loop runs once, and an unknown set gives
     * 0.
     */
    public int getLength(String set){
        String selectQuery = "SELECT count(*) as length FROM " + TABLE_NAME+ " WHERE "+KEY_SET+"=?";
        Log.i("SQL",selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(set)});
        int length = 0;
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                length = cursor.getInt(cursor.getColumnIndex("length"));

            } while (cursor.moveToNext());
        }
        cursor.close();
        // return count
        return length;
    }
}
