/*
 * Binds a LinearLayout search screen: a RecyclerView2 of results, a search input and an
 * empty-state text. bind casts and null-checks the view that b_2.a returns for ViewIds.results,
 * then ViewIds.search, then ViewIds.label. It builds the binding only when all three are present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordanex.android.views.helper.RecyclerView2;

import a1.a_2;
import a1.b_2;
import res.ViewIds;

public final class SearchListBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView2 recyclerView;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * Read from ViewIds.label; the field name describes its role on this screen, not the ID.
     */
    @NonNull
    public final AppCompatTextView emptyText;

    private SearchListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView2 recyclerView,
        @NonNull AppCompatEditText searchInput,
        @NonNull AppCompatTextView emptyText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.results;
        // Results are checked first, so a layout missing every view reports ViewIds.results.
        RecyclerView2 recyclerView = (RecyclerView2) b_2.a(rootView, id);
        if (recyclerView != null) {
            id = ViewIds.search;
            AppCompatEditText searchInput = (AppCompatEditText) b_2.a(rootView, id);
            if (searchInput != null) {
                id = ViewIds.label;
                AppCompatTextView emptyText = (AppCompatTextView) b_2.a(rootView, id);
                if (emptyText != null) {
                    // The root cast throws ClassCastException unless the layout root is a
                    // LinearLayout.
                    return new SearchListBinding(
                        ((LinearLayout) rootView), recyclerView, searchInput, emptyText
                    );
                }
            }
        }
        // id is the ID whose lookup returned null, such as ViewIds.label when only the empty text
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
