/*
 * Binds a LinearLayout screen holding a FragmentContainerView and a BoldHeader. bind checks the
 * container and then the header, and builds the binding only when both are present. It reads the
 * same two IDs as FragmentConstraintBinding and differs only in the root type it casts to.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.tordanex.android.views.BoldHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class FragmentHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final BoldHeader header;

    private FragmentHeaderBinding(
        @NonNull LinearLayout rootView,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull BoldHeader header
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.fragmentContainer;
        // Lookup order decides the error message: if the container is missing, the header is never
        // searched and the message names ViewIds.fragmentContainer.
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.header;
            BoldHeader header = (BoldHeader) ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The cast throws ClassCastException if this layout's root is not a LinearLayout.
                return new FragmentHeaderBinding(
                    ((LinearLayout) rootView), fragmentContainer, header
                );
            }
        }
        // id is whichever ID returned null last, for example ViewIds.header when only the header
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
