/*
 * Shows one sticker at full size. onCreateView inflates sticker_detail_fragment. onViewCreated
 * then hands the url argument, the ImageView and the Lottie loader to
 * StickerDownloader.loadStickerImage.
 */
package com.mironor.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.stickers.StickerDownloader;

import com.airbnb.lottie.LottieAnimationView;
import com.mironor.R;

/**
 * One sticker large (arguments "title", the toolbar's title, and "url").
 */
public class StickerDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sticker_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.detail_image);
        LottieAnimationView loader = view.findViewById(R.id.detail_loader);
        // requireArguments throws when no arguments were set. A missing "url" key yields null,
        // which is passed on unchanged.
        StickerDownloader.loadStickerImage(requireContext(), requireArguments().getString("url"), image, loader);
    }
}
