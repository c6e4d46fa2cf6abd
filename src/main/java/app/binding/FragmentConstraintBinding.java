package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tordanex.android.views.BoldHeader;

import a1.a_2;
import a1.b_2;
import res.ViewIds;

/**
 * Binds a ConstraintLayout root holding a fragment container and a BoldHeader, both required.
 */
public final class FragmentConstraintBinding implements a_2 {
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
        // fragmentContainer is checked before header, so when both are missing the message names
        // fragmentContainer.
        id = ViewIds.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) b_2.a(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.header;
            BoldHeader header = (BoldHeader) b_2.a(rootView, id);
            if (header != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentConstraintBinding(
                    ((ConstraintLayout) rootView), fragmentContainer, header
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
