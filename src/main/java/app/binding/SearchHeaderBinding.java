/*
 * Binds a search header laid out in a RelativeLayout: icons, a checkbox, an iconed label, a frame,
 * an app bar, a search input, a content layout and a clear icon. bind casts and null-checks the
 * view that b_2.a returns for each of nine IDs, one after another. Each lookup is nested in the
 * previous success, and the binding is built only when all nine are present. Because id is
 * reassigned before each lookup, the final throw names the first ID that came back null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tordanex.android.widgets.IconedTextView;
import com.tordanex.android.widgets.checkbox.PeaceCheckBox;

import a1.a_2;
import a1.b_2;
import res.ViewIds;

public final class SearchHeaderBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Read from ViewIds.back even though the field is named iconImage.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final PeaceCheckBox checkBox;
    @NonNull
    public final IconedTextView iconedText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Read from ViewIds.header. The same ID holds an AppBarLayout here but other types in other
     * bindings of this package.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView clearImage;

    private SearchHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView iconImage,
        @NonNull PeaceCheckBox checkBox,
        @NonNull IconedTextView iconedText,
        @NonNull AppCompatImageView closeImage,
        @NonNull FrameLayout frameLayout,
        @NonNull AppBarLayout appBar,
        @NonNull AppCompatEditText searchInput,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatImageView clearImage
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.iconedText = iconedText;
        this.closeImage = closeImage;
        this.frameLayout = frameLayout;
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.clearImage = clearImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.back;
        // The lookup order fixes which ID is reported when several are absent: ViewIds.back is
        // tried first, and ViewIds.clear last.
        AppCompatImageView iconImage = (AppCompatImageView) b_2.a(rootView, id);
        if (iconImage != null) {
            id = ViewIds.checkBox;
            PeaceCheckBox checkBox = (PeaceCheckBox) b_2.a(rootView, id);
            if (checkBox != null) {
                id = ViewIds.iconedText;
                IconedTextView iconedText = (IconedTextView) b_2.a(rootView, id);
                if (iconedText != null) {
                    id = ViewIds.close;
                    AppCompatImageView closeImage = (AppCompatImageView) b_2.a(rootView, id);
                    if (closeImage != null) {
                        id = ViewIds.frame;
                        FrameLayout frameLayout = (FrameLayout) b_2.a(rootView, id);
                        if (frameLayout != null) {
                            id = ViewIds.header;
                            // A view under this ID that is not an AppBarLayout throws
                            // ClassCastException here rather than reaching the missing-view error.
                            AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
                            if (appBar != null) {
                                id = ViewIds.search;
                                AppCompatEditText searchInput = (AppCompatEditText) b_2.a(rootView, id);
                                if (searchInput != null) {
                                    id = ViewIds.contentLayout;
                                    ConstraintLayout contentLayout = (ConstraintLayout) b_2.a(rootView, id);
                                    if (contentLayout != null) {
                                        id = ViewIds.clear;
                                        AppCompatImageView clearImage = (AppCompatImageView) b_2.a(rootView, id);
                                        if (clearImage != null) {
                                            // All nine children are non-null here. The root must
                                            // be a RelativeLayout for this cast to succeed.
                                            return new SearchHeaderBinding(
                                                ((RelativeLayout) rootView), iconImage, checkBox, iconedText,
                                                closeImage, frameLayout, appBar, searchInput, contentLayout,
                                                clearImage
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first seven lookups succeed and ViewIds.contentLayout returns null,
        // id equals ViewIds.contentLayout when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
