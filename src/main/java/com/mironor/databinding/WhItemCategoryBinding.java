/*
 * Holds the views of a category row, found once by id, so an adapter reaches the title, image and
 * Lottie placeholder without repeated lookups. inflate builds the row with attachment deferred and
 * adds it to the parent itself when asked. It then hands the root to bind, which casts it and
 * looks up the three children.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mironor.R;

/** View binding of wh_item_category: a category row. */
public final class WhItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LottieAnimationView placeholder;

    private WhItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView img, @NonNull LottieAnimationView placeholder) {
        this.rootView = rootView;
        this.title = title;
        this.img = img;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself rather than the parent. When
        // attachToParent is true, the parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.wh_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhItemCategoryBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. bind can also
        // wrap a row that was inflated elsewhere.
        return new WhItemCategoryBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.title),
            rootView.findViewById(R.id.img),
            rootView.findViewById(R.id.placeholder));
    }
}
