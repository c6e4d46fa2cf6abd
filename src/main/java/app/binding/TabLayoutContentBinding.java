package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordanex.android.views.helper.TabLayout2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

/**
 * Holds the tab layout content views. actionImage, tabLayout and backImage are required;
 * linearLayout, iconImage and titleText may be null.
 */
public final class TabLayoutContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView actionImage;
    @Nullable
    public final LinearLayout linearLayout;
    @NonNull
    public final TabLayout2 tabLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @Nullable
    public final AppCompatImageView iconImage;
    @Nullable
    public final AppCompatTextView titleText;

    private TabLayoutContentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView actionImage,
        @Nullable LinearLayout linearLayout,
        @NonNull TabLayout2 tabLayout,
        @NonNull AppCompatImageView backImage,
        @Nullable AppCompatImageView iconImage,
        @Nullable AppCompatTextView titleText
    ) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabLayoutContentBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception at the end names the first required
        // view that came back null.
        int id;
        // actionImage is read from ViewIds.back and backImage from ViewIds.search; the field names
        // do not follow the ids.
        id = ViewIds.back;
        AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionImage != null) {
            // Optional view: not present in every variant of the layout
            id = ViewIds.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            id = ViewIds.tabLayout;
            TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = ViewIds.search;
                AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (backImage != null) {
                    // Optional views: not present in every variant of the layout
                    id = ViewIds.icon;
                    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    id = ViewIds.title;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new TabLayoutContentBinding(
                        ((ConstraintLayout) rootView), actionImage, linearLayout, tabLayout, backImage, iconImage,
                        titleText
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
