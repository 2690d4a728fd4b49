/*
 * Screen with two cards, each of which hands a fixed package name to openApp.
 */
package com.welvafen.epsexam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

public class OtherAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_app);
        CardView koreanMeaning = findViewById(R.id.meaning);
        CardView offlineTranslator = findViewById(R.id.translator);
        koreanMeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApp("com.example.koreanmeaning");
            }
        });
        offlineTranslator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApp("com.example.offlinetranslator");
            }
        });
    }

    // Launches the installed app, or opens its store page if it is not installed
    private void openApp(String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, and that null is what switches to the store view intent.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
        }
        // The flag is added to either kind of intent, so the target starts in its own task rather
        // than on this activity's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
