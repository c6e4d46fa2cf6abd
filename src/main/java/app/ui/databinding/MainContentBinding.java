/*
 * Binds an already inflated layout whose root is a LinearLayout, finding its header, body, footer,
 * toolbar and fragment container by id and exposing them as final fields. The static bind method
 * is the only way to build an instance. It looks up each child in turn and either builds the
 * binding with all five or throws, so a returned instance never holds a missing view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.R.ViewIds;

/**
 * The private rootView is what getRoot returns, and the five public fields are views found below
 * it.
 */
public final class MainContentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutBody;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;

    private MainContentBinding(@NonNull final android.widget.LinearLayout rootView,
            @NonNull final android.widget.LinearLayout layoutHeader,
            @NonNull final android.widget.LinearLayout layoutBody,
            @NonNull final androidx.fragment.app.FragmentContainerView fragmentContainer,
            @NonNull final androidx.appcompat.widget.Toolbar toolbar,
            @NonNull final android.widget.LinearLayout layoutFooter) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.layoutFooter = layoutFooter;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainContentBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id
        // always holds the last id tried, the message names the first child that was absent: a
        // layout lacking both toolbar and footer reports toolbar, since toolbar is searched first.
        missingId: {
            id = ViewIds.layout_header;
            final android.widget.LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            id = ViewIds.layout_body;
            final android.widget.LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }
            id = ViewIds.fragment_container;
            final androidx.fragment.app.FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            final androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.layout_footer;
            final android.widget.LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }
             // Reached only when all five lookups succeeded. The root is cast to LinearLayout, so
             // a root of another type fails here with a ClassCastException rather than the
             // missing-id error.
             return new MainContentBinding((android.widget.LinearLayout) rootView, layoutHeader, layoutBody, fragmentContainer, toolbar, layoutFooter);
        }
        // getResourceName turns the numeric id into its full resource name, so the
        // NullPointerException names the view the layout does not provide.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
