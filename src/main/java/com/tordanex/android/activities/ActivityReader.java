package com.tordanex.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The reader screen: an empty screen that the surahs and bookmarks open. */
public class ActivityReader extends AppCompatActivity {
}
