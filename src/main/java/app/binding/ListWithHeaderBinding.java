/*
 * Binds a LinearLayout list screen made of an included header and a RecyclerView2. bind passes the
 * view that b_2.a returns for ViewIds.header to IncludedHeaderBinding.bind, then resolves the list
 * from ViewIds.items. It builds the binding only when both views are non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tordanex.android.views.helper.RecyclerView2;

import a1.a_2;
import a1.b_2;
import res.ViewIds;

public final class ListWithHeaderBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludedHeaderBinding headerBinding;
    @NonNull
    public final RecyclerView2 recyclerView;

    private ListWithHeaderBinding(
        @NonNull LinearLayout rootView,
        @NonNull IncludedHeaderBinding headerBinding,
        @NonNull RecyclerView2 recyclerView
    ) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.header;
        // The included header is kept as a nested binding rather than a bare view, so the field
        // type differs from the looked-up type.
        View headerBinding = b_2.a(rootView, id);
        if (headerBinding != null) {
            // The nested binding is built before the items lookup, so anything it throws surfaces
            // ahead of a missing-items error.
            IncludedHeaderBinding bindingHeaderBinding = IncludedHeaderBinding.bind(headerBinding);
            id = ViewIds.items;
            RecyclerView2 recyclerView = (RecyclerView2) b_2.a(rootView, id);
            if (recyclerView != null) {
                return new ListWithHeaderBinding(
                    ((LinearLayout) rootView), bindingHeaderBinding, recyclerView
                );
            }
        }
        // Reports the resource name of the last ID tried, ViewIds.header or ViewIds.items.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
