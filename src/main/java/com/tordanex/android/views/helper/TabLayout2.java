package com.tordanex.android.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab strip of the reader's paged screens. */
public class TabLayout2 extends TabLayout {
    public TabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
