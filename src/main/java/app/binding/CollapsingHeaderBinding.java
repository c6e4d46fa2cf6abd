/*
 * Binds a CoordinatorLayout screen with an app bar header: back and menu icons, a title, a
 * ConstraintLayout header area and a RecyclerView. bind looks up the six children in a fixed
 * order, nesting each lookup inside the previous null check. It builds the binding only when all
 * six are found. The id local always holds the ID looked up most recently, so the single throw at
 * the end reports the first view found missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.ViewIds;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class CollapsingHeaderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private CollapsingHeaderBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView backImage,
        @NonNull AppCompatImageView menuImage,
        @NonNull AppBarLayout appBar,
        @NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout headerLayout,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.appBar = appBar;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CollapsingHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.back;
        // Each found view is cast to its expected type; a view of another class under the same ID
        // throws ClassCastException instead of being reported as missing.
        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            id = ViewIds.menu;
            AppCompatImageView menuImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuImage != null) {
                id = ViewIds.header;
                // Field names do not follow ID names here: appBar is read from ViewIds.header and
                // titleText from ViewIds.label.
                AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBar != null) {
                    id = ViewIds.label;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.headerLayout;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (headerLayout != null) {
                            id = ViewIds.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // The root must itself be a CoordinatorLayout, or this cast
                                // throws.
                                return new CollapsingHeaderBinding(
                                    ((CoordinatorLayout) rootView), backImage, menuImage, appBar, titleText,
                                    headerLayout, recyclerView
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null. For example, if back and menu exist but
        // header does not, id still equals ViewIds.header and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
