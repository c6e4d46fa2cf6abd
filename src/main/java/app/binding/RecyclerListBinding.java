/*
 * Wraps a LinearLayout that holds a RecyclerView and a message text. inflate builds the tree from
 * LayoutIds.recyclerList, attaches it to the parent only when asked, and passes the root to bind.
 * bind requires both children and checks the list before the text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read from ViewIds.header, not from an ID named after messages; the list comes from
     * ViewIds.list.
     */
    @NonNull
    public final AppCompatTextView messageText;

    private RecyclerListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView messageText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes layout params here; attaching happens in the next step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = ViewIds.header;
            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                // Both children are confirmed non-null at this point. The root cast still fails if
                // the layout root is not a LinearLayout.
                return new RecyclerListBinding(
                    ((LinearLayout) rootView), recyclerView, messageText
                );
            }
        }
        // With the list present and the text absent, id is ViewIds.header and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
