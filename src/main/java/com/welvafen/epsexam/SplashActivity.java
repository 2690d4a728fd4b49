package com.welvafen.epsexam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class SplashActivity extends AppCompatActivity {

    private TextView versionTextView;
    /**
     * Splash delay in milliseconds: 2000 ms is 2 seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        versionTextView = findViewById(R.id.versionTextView);
        versionTextView.setText("Version: "+"1.5");
        // A Handler created here binds to the main thread's looper, so the Runnable runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer. This will be useful when you
             * want to show case your app logo / company
             */
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(SplashActivity.this, ShowExamsActivity.class);
                // Finishing after the start keeps the splash out of the back stack, so Back from
                // the exam list does not return here.
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
