package com.tordanex.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The reader screen. The first commit holds nothing of it but its name, so it opens empty. */
public class ActivityReader extends AppCompatActivity {
}
