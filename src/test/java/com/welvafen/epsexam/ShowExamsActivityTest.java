/*
 * Robolectric tests for ShowExamsActivity's exam list and navigation drawer. The activity is set
 * up fresh for each test, and every drawer item is tapped through the NavigationView's own menu.
 * Category items are checked by their toast, by the rows the list then shows and by the drawer
 * being closed afterwards. The other items are checked through the intent the activity starts
 * next. The helpers share the activity, the drawer and the menu captured in setUp, so taps and row
 * reads always refer to the same screen.
 */
package com.welvafen.epsexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The exam list and each drawer item, through the activity's own drawer. */
@RunWith(RobolectricTestRunner.class)
public class ShowExamsActivityTest {

    private ShowExamsActivity activity;
    private DrawerLayout drawer;
    private Menu menu;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(ShowExamsActivity.class);
        drawer = activity.findViewById(R.id.drawerLayout);
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    // Taps a drawer item as the user does: with the drawer open, through the NavigationView's menu.
    // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it.
    private void tap(int itemId) {
        // The drawer is opened without animation, so the tap starts from a fully open drawer as it
        // would for a user.
        drawer.openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(itemId, 0);
        // 20 steps of 50 ms let 1000 ms pass. After each step computeScroll moves the drawer on,
        // so isDrawerOpen reflects the close that the item handler asked for.
        for (int frame = 0; frame < 20; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    // Each shown row as "title|label"
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.listExams);
        // Robolectric runs no layout pass of its own, and a RecyclerView creates its row views
        // only during layout. Without this measure and layout, getChildCount would be 0. Only rows
        // that fit in the 480 by 800 area are read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.examTitle)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.examCategory)).getText());
        }
        return rows;
    }

    private Intent nextStarted() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsEpsSetsOnStart() {
        // On start the activity shows the eps sets: the list is visible and the progress bar is
        // gone.
        assertEquals("EPS EXAM FOR ALL", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listExams).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // Each row pairs a set title with the label for its category, here "Eps Exam".
        assertEquals(Arrays.asList("Eps Set 1|Eps Exam", "Eps Set 2|Eps Exam"), rows());
    }

    @Test
    public void categoryItemsReloadTheListAndCloseTheDrawer() {
        tap(R.id.nav_basic);
        // Each category item shows a toast with its exam name and reloads the list with that
        // category's sets and label.
        assertEquals("Basic Exam", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Basic Set 1|Basic"), rows());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        tap(R.id.nav_intermediate);
        assertEquals("Intermediate Exam", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Intermediate Set 1|Intermediate"), rows());

        tap(R.id.nav_eps_exam);
        assertEquals("Eps Exam", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Eps Set 1|Eps Exam", "Eps Set 2|Eps Exam"), rows());
    }

    @Test
    public void otherItemsStartTheirScreensAndPages() {
        tap(R.id.nav_aboutUs);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());

        tap(R.id.nav_fb);
        // The expected data comes from the same method in the same environment, so this check
        // holds whether or not the Facebook app is installed.
        assertEquals(AboutActivity.getOpenFacebookIntent(activity).getData(), nextStarted().getData());

        tap(R.id.nav_rateUs);
        assertEquals("Rate Us On Play Store.", ShadowToast.getTextOfLatestToast());
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate Us opens the app's own store page, found by its package name.
        assertEquals("market://details?id=com.welvafen.epsexam", rate.getDataString());

        tap(R.id.nav_privacyPolicy);
        assertEquals("https://examprep.example/p/eps-topik-exam.html", nextStarted().getDataString());

        tap(R.id.other_app);
        assertEquals(OtherAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void unknownItemToastsNotFound() {
        // Id 4242 is not one of the ids the activity handles, so the tap falls through to the "not
        // found" toast, and the drawer still closes.
        menu.add(Menu.NONE, 4242, Menu.NONE, "Unknown");
        tap(4242);
        assertEquals("This is not found", ShadowToast.getTextOfLatestToast());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
