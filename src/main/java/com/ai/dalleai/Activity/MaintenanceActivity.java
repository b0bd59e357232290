package com.ai.dalleai.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.dalleai.R;

/** Shown instead of the app while the remote config has maintenance mode on. */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        // finishAffinity closes every activity of the task below this one too, so closing leaves
        // the app instead of returning to a screen behind it.
        findViewById(R.id.closeButton).setOnClickListener(v -> finishAffinity());
    }
}
