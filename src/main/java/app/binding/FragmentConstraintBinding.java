/*
 * Binds a ConstraintLayout screen that holds a FragmentContainerView and a BoldHeader. bind looks
 * up the container first, then the header, and builds the binding only if both exist. Otherwise it
 * throws with the resource name of the ID looked up last.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tordanex.android.views.BoldHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class FragmentConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final BoldHeader header;

    private FragmentConstraintBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull BoldHeader header
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConstraintBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.fragmentContainer;
        // The container is checked first, so when both views are absent the error names
        // ViewIds.fragmentContainer.
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.header;
            BoldHeader header = (BoldHeader) ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The root cast needs a ConstraintLayout. FragmentHeaderBinding reads the same two
                // IDs but expects a LinearLayout root.
                return new FragmentConstraintBinding(
                    ((ConstraintLayout) rootView), fragmentContainer, header
                );
            }
        }
        // id is still the ID whose lookup returned null, because it is reassigned just before each
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
