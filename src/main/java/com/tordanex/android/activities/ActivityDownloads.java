/*
 * Downloads screen that only sets up its header. onViewReady binds the inflated view, and then the
 * header gets a fixed title, a DownloadsHeaderCallback for its clicks, and a background color.
 */
package com.tordanex.android.activities;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import app.binding.FragmentHeaderBinding;

import callbacks.DownloadsHeaderCallback;

import com.tordanex.android.views.BoldHeader;

import app.resources.ids.ColorRes;
import res.LayoutRes;

public class ActivityDownloads extends BaseActivity {
    private FragmentHeaderBinding binding;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activityDownloads;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onViewReady(View inflatedView, Bundle savedInstanceState) {
        this.binding = FragmentHeaderBinding.bind(inflatedView);
        this.setupHeader(this.binding.header);
    }

    private void setupHeader(BoldHeader header) {
        header.setTitleText("Downloads");
        header.setCallback(new DownloadsHeaderCallback(this));
        // The header color resource id goes through resolveColor before it reaches
        // setBackgroundColor.
        header.setBackgroundColor(resolveColor(ColorRes.headerColor));
    }
}
