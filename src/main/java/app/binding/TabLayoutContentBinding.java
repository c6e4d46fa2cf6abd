/*
 * Binds a tab header inside a ConstraintLayout, accepting layout variants in which some views are
 * absent. bind looks up the required back icon, tab layout and download icon in order, and throws
 * if any of them is null. Optional views are looked up between and after these, and their null
 * results are stored as they are. MainPagerBinding builds one of these from its own header view,
 * so errors here surface through that caller.
 */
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
 * Holds the tab layout content views. backImage, tabLayout and downloadImage are required;
 * linearLayout, iconImage and titleText may be null.
 */
public final class TabLayoutContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;
    @Nullable
    public final LinearLayout linearLayout;
    @NonNull
    public final TabLayout2 tabLayout;
    @NonNull
    public final AppCompatImageView downloadImage;
    @Nullable
    public final AppCompatImageView iconImage;
    @Nullable
    public final AppCompatTextView titleText;

    private TabLayoutContentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView backImage,
        @Nullable LinearLayout linearLayout,
        @NonNull TabLayout2 tabLayout,
        @NonNull AppCompatImageView downloadImage,
        @Nullable AppCompatImageView iconImage,
        @Nullable AppCompatTextView titleText
    ) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.downloadImage = downloadImage;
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
        // id is reassigned for the optional lookups too. That stays correct because the throw is
        // only reached from a failed required check, which always comes after id has been reset to
        // that required ID.
        int id;
        // backImage is read from ViewIds.back and downloadImage from ViewIds.search, the layout's
        // download icon.
        id = ViewIds.back;
        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            // Optional view: not present in every variant of the layout
            id = ViewIds.container;
            // No null check: a missing container leaves linearLayout null and binding continues.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            // This overwrites ViewIds.container in id before the next possible failure, so a
            // missing optional view is never named in an error.
            id = ViewIds.tabLayout;
            TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = ViewIds.search;
                AppCompatImageView downloadImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (downloadImage != null) {
                    // Optional views: not present in every variant of the layout
                    id = ViewIds.icon;
                    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    id = ViewIds.title;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    // Both optional lookups run only after downloadImage is confirmed, so id ends
                    // as ViewIds.title but no throw can follow. The root must be a
                    // ConstraintLayout for the cast.
                    return new TabLayoutContentBinding(
                        ((ConstraintLayout) rootView), backImage, linearLayout, tabLayout, downloadImage, iconImage,
                        titleText
                    );
                }
            }
        }
        // For example, with back present and tabLayout absent, id is ViewIds.tabLayout and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
