/*
 * Inflates or binds the main drawer layout, whose root is a DrawerLayout holding a content area
 * and a NavigationView. inflate loads the layout and passes the root to bind. bind finds the
 * content child and wraps it with MainContentBinding, so a successful result also carries that
 * content's header, body, toolbar, fragment container and footer. A missing child in either layout
 * ends in a NullPointerException naming its id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.R.LayoutIds;
import app.R.ViewIds;

public final class MainDrawerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootView;
    @NonNull
    public final MainContentBinding contentMain;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;

    private MainDrawerBinding(@NonNull final androidx.drawerlayout.widget.DrawerLayout rootView,
            @NonNull final MainContentBinding contentMain,
            @NonNull final androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            @NonNull final com.google.android.material.navigation.NavigationView navigationView) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot wherever
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind sees the same tree
        // whichever flag is passed. Passing attachToParent as true requires a non-null parent,
        // because addView is called on it.
        final View root = inflater.inflate(LayoutIds.main_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = ViewIds.content_main;
            final View contentMain = ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }
            // Delegating here means a missing child of the content layout throws from
            // MainContentBinding.bind with that child's id, before navigation_view is looked up.
            final MainContentBinding binding_contentMain = MainContentBinding.bind(contentMain);
            // The root is itself the drawer, so drawerLayout and the private rootView are the same
            // object.
            final androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;
            id = ViewIds.navigation_view;
            final com.google.android.material.navigation.NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
             return new MainDrawerBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, binding_contentMain, drawerLayout, navigationView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
