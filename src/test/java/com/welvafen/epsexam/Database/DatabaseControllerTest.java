/*
 * Runs DatabaseController against the packaged question database under Robolectric. Exact titles,
 * counts and field values of that bank are checked, so these tests must change whenever the bank's
 * contents change. Set "Set 9" and category "advanced" have no rows, which shows what each query
 * returns when nothing matches.
 */
package com.welvafen.epsexam.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvafen.epsexam.ExamListRecycle.Exam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question-bank calls on the packaged database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseControllerTest {

    private DatabaseController db;

    @Before
    public void setUp() {
        // A fresh controller for each test, built on the test application's context.
        db = new DatabaseController(RuntimeEnvironment.getApplication());
    }

    private List<String> titles(String category) {
        List<String> titles = new ArrayList<>();
        for (Exam exam : db.getExams(category)) {
            titles.add(exam.getTitle());
        }
        return titles;
    }

    @Test
    public void getExamsGivesOneExamPerSetOfTheCategory() {
        // Order matters: the sets must come back as "Eps Set 1" and then "Eps Set 2".
        assertEquals(Arrays.asList("Eps Set 1", "Eps Set 2"), titles("eps"));
        assertEquals(Arrays.asList("Basic Set 1"), titles("basic"));
        assertEquals(Arrays.asList("Intermediate Set 1"), titles("intermediate"));
        // A category with no sets gives an empty list, not null.
        assertTrue(titles("advanced").isEmpty());
    }

    @Test
    public void setQueriesSplitReadingFromListeningWithTextOrImageOptions() {
        ArrayList<Object> reading = db.getDatasFromSet("Eps Set 1");
        ArrayList<Object> listening = db.getListeningDatasFromSet("Eps Set 1");
        // Reading and listening questions of one set come from separate queries: here 3 reading
        // plus 2 listening, which matches the 5 that getLength reports for the same set.
        assertEquals(3, reading.size());
        assertEquals(2, listening.size());

        Datas text = (Datas) reading.get(0);
        assertEquals("1", text.getqNO());
        assertEquals("어제 시장에서 과일을 (    ).", text.getQuestion());
        assertEquals("샀습니다", text.getOption1());
        assertNull(text.getOption1ImgUrl());
        assertEquals("1", text.getAnswer());

        Datas image = (Datas) reading.get(1);
        assertNull(image.getOption3());
        assertEquals("https://examprep.example/img/eps1/q2_3.png", image.getOption3ImgUrl());

        Datas heard = (Datas) listening.get(1);
        assertEquals("5", heard.getqNO());
        assertEquals("네, 알겠습니다.", heard.getOption1());

        // An unknown set gives empty lists rather than null.
        assertTrue(db.getDatasFromSet("Set 9").isEmpty());
        assertTrue(db.getListeningDatasFromSet("Set 9").isEmpty());
    }

    @Test
    public void getUrlAndGetLengthOfASet() {
        assertEquals("https://examprep.example/audio/eps-set-1.mp3", db.getUrl("Eps Set 1"));
        assertEquals(5, db.getLength("Eps Set 1"));
        // For an unknown set, getUrl returns an empty string and getLength returns zero, instead
        // of null or an exception.
        assertEquals("", db.getUrl("Set 9"));
        assertEquals(0, db.getLength("Set 9"));
    }

    @Test
    public void getDatasReadsEveryQuestion() {
        // 13 is the number of questions across the whole packaged bank.
        assertEquals(13, db.getDatas().size());
    }
}
