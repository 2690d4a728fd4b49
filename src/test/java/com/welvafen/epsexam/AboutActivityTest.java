/*
 * Robolectric tests for the About screen and for the Facebook intent. One test starts the activity
 * and checks that its text is the about_text string. The other builds the intent twice, first
 * without and then with the Facebook package registered in the shadow package manager.
 */
package com.welvafen.epsexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The About page, and the Facebook page in the app or else in the browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheAboutPage() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // Goes by view order: the first child of the content frame is the layout's root, and that
        // root's first child is expected to be the text view.
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) page.getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void facebookIntentUsesTheAppOnlyWhenInstalled() {
        // Nothing is installed yet, so getPackageInfo throws NameNotFoundException and the method
        // returns the plain web address.
        Intent browser = AboutActivity.getOpenFacebookIntent(RuntimeEnvironment.getApplication());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://www.facebook.com/"));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Once the package is registered, getPackageInfo succeeds and the method takes the app
        // branch.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        Intent app = AboutActivity.getOpenFacebookIntent(RuntimeEnvironment.getApplication());
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // The app URI is the fb facewebmodal prefix followed by the same web address the browser
        // intent carried.
        assertEquals("fb://facewebmodal/f?href=" + browser.getDataString(), app.getDataString());
    }
}
