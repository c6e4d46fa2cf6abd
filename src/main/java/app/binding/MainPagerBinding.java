/*
 * Binds the main pager screen: a tab header bound as a nested TabLayoutContentBinding, a
 * FloatingActionButton and a ViewPager2, inside a ConstraintLayout. bind resolves the header view,
 * binds it, and then resolves the FAB and the pager in that order. Each step runs only if the one
 * before it succeeded.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class MainPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayoutContentBinding tabBinding;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ViewPager2 viewPager;

    private MainPagerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TabLayoutContentBinding tabBinding,
        @NonNull FloatingActionButton fab,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabBinding = tabBinding;
        this.fab = fab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainPagerBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.header;
        // The view under ViewIds.header is a whole included layout, so it is not cast here but
        // handed to TabLayoutContentBinding.bind.
        View tabBinding = ViewBindings.findChildViewById(rootView, id);
        if (tabBinding != null) {
            // The nested bind throws on its own if its required back, tab layout or search views
            // are missing. In that case the message names an ID inside the header, not one of this
            // layout's IDs.
            TabLayoutContentBinding bindingTabBinding = TabLayoutContentBinding.bind(tabBinding);
            id = ViewIds.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab != null) {
                id = ViewIds.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return new MainPagerBinding(
                        ((ConstraintLayout) rootView), bindingTabBinding, fab, viewPager
                    );
                }
            }
        }
        // id is the last ID checked here: ViewIds.header, ViewIds.fab or ViewIds.viewPager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
