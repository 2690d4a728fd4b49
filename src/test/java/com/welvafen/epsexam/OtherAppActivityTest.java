/*
 * Starts OtherAppActivity and clicks two of its cards. One card's app is made launchable through
 * the shadow package manager, and the test expects that card to start the app's main activity. The
 * other card's app has no launcher entry, so the test expects an ACTION_VIEW intent for that app's
 * store page.
 */
package com.welvafen.epsexam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Each card starts its own app when installed, else that app's store page. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppActivityTest {

    @Test
    public void eachCardOpensItsOwnAppOrItsStorePage() {
        OtherAppActivity activity = Robolectric.setupActivity(OtherAppActivity.class);
        // Registering a launcher ResolveInfo for the package is what lets the package manager
        // return a launch intent for the meaning app.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.koreanmeaning";
        launcher.activityInfo.name = "com.example.koreanmeaning.MainActivity";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.koreanmeaning"), launcher);

        activity.findViewById(R.id.meaning).performClick();
        Intent meaning = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.koreanmeaning.MainActivity", meaning.getComponent().getClassName());

        // No resolve info is registered for the translator package, so this click takes the
        // store-page branch.
        activity.findViewById(R.id.translator).performClick();
        Intent translator = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, translator.getAction());
        assertEquals("market://details?id=com.example.offlinetranslator", translator.getDataString());
    }
}
