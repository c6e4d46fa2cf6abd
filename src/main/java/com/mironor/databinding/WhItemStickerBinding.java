/*
 * Holds the two views of a sticker cell, the image and the Lottie placeholder, inside a
 * FrameLayout root. inflate defers attachment, adds the cell to the parent when asked, and leaves
 * the lookups to bind, which also works on a cell inflated elsewhere.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mironor.R;

/** View binding of wh_item_sticker: one sticker of a strip or grid. */
public final class WhItemStickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LottieAnimationView placeholder;

    private WhItemStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull LottieAnimationView placeholder) {
        this.rootView = rootView;
        this.img = img;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the cell itself. With attachToParent true, a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.wh_item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhItemStickerBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws. The image and placeholder are looked
        // up once here and kept in final fields.
        return new WhItemStickerBinding((FrameLayout) rootView,
            rootView.findViewById(R.id.img),
            rootView.findViewById(R.id.placeholder));
    }
}
