/*
 * Binds a web page screen in a ConstraintLayout: an app bar, back and action icons, a content
 * area, a FAB, a bottom bar, an included bar bound as IncludedBarBinding, and a WebView. bind
 * casts and null-checks the view that b_2.a returns for each of eight IDs in a fixed order. Each
 * lookup is nested inside the previous success, and the binding is built only when all eight are
 * present. The id local tracks the current lookup, so the closing throw names the first ID that
 * returned null.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import a1.a_2;
import a1.b_2;
import res.ViewIds;

public final class WebPageBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView backImage;
    /**
     * Read from ViewIds.content; bottomBar is read from ViewIds.bottomBar and uses the same
     * RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final AppCompatImageView actionImage;
    /**
     * A nested binding built from the view under ViewIds.includedBar rather than the raw view.
     */
    @NonNull
    public final IncludedBarBinding includedBar;
    @NonNull
    public final WebView webView;

    private WebPageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar,
        @NonNull AppCompatImageView backImage,
        @NonNull RelativeLayout contentLayout,
        @NonNull FloatingActionButton fab,
        @NonNull RelativeLayout bottomBar,
        @NonNull AppCompatImageView actionImage,
        @NonNull IncludedBarBinding includedBar,
        @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.actionImage = actionImage;
        this.includedBar = includedBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.appBar;
        // The app bar is tried first, so a layout missing every view reports ViewIds.appBar.
        AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
        if (appBar != null) {
            id = ViewIds.back;
            AppCompatImageView backImage = (AppCompatImageView) b_2.a(rootView, id);
            if (backImage != null) {
                id = ViewIds.content;
                RelativeLayout contentLayout = (RelativeLayout) b_2.a(rootView, id);
                if (contentLayout != null) {
                    id = ViewIds.actionFab;
                    // The FAB comes from ViewIds.actionFab and actionImage from ViewIds.action;
                    // mixing these two IDs would fail the casts or swap the views.
                    FloatingActionButton fab = (FloatingActionButton) b_2.a(rootView, id);
                    if (fab != null) {
                        id = ViewIds.bottomBar;
                        RelativeLayout bottomBar = (RelativeLayout) b_2.a(rootView, id);
                        if (bottomBar != null) {
                            id = ViewIds.action;
                            AppCompatImageView actionImage = (AppCompatImageView) b_2.a(rootView, id);
                            if (actionImage != null) {
                                id = ViewIds.includedBar;
                                // The included bar is not cast but bound whole by
                                // IncludedBarBinding.bind. It must be bound before the WebView
                                // lookup, so anything that nested bind throws comes first.
                                View includedBar = b_2.a(rootView, id);
                                if (includedBar != null) {
                                    IncludedBarBinding bindingIncludedBar = IncludedBarBinding.bind(includedBar);
                                    id = ViewIds.webView;
                                    WebView webView = (WebView) b_2.a(rootView, id);
                                    if (webView != null) {
                                        // Every field is non-null here. The root cast still throws
                                        // if the layout root is not a ConstraintLayout.
                                        return new WebPageBinding(
                                            ((ConstraintLayout) rootView), appBar, backImage, contentLayout, fab,
                                            bottomBar, actionImage, bindingIncludedBar, webView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view before the WebView is found but ViewIds.webView returns null,
        // id equals ViewIds.webView and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
