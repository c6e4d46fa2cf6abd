/*
 * Finds the bookmark screen's required child views by id and packs them into one object, so the
 * activity can read them as fields. bind looks up each view in turn and builds the binding only
 * once all of them are found. The first id that is missing stops the search and is reported by its
 * resource name.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordanex.android.views.BoldHeader;

import app.resources.ids.ViewIds;

/**
 * Binds the bookmarks screen: a LinearLayout root holding the header, the list, the empty view with
 * its picture and text, and the progress view, all required.
 */
public final class ActivityBookmarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BoldHeader header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View progressView;

    private ActivityBookmarkBinding(
        @NonNull LinearLayout rootView,
        @NonNull BoldHeader header,
        @NonNull RecyclerView recyclerView,
        @NonNull View emptyView,
        @NonNull ImageView emptyImage,
        @NonNull TextView emptyText,
        @NonNull View progressView
    ) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBookmarkBinding bind(@NonNull View rootView) {
        // id keeps the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each null check breaks out of this labelled block, which skips the constructor and falls
        // through to the throw below. The order of the lookups therefore decides which missing
        // view gets reported.
        missingId: {
            id = ViewIds.header;
            // The result type comes from the variable it is assigned to, so a view of another
            // class under this id throws ClassCastException here.
            BoldHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = ViewIds.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = ViewIds.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) break missingId;
            id = ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = ViewIds.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missingId;
            // This line is reached only when all six lookups succeeded, and the root itself must
            // be a LinearLayout for the cast to work.
            return new ActivityBookmarkBinding((LinearLayout) rootView, header, recyclerView,
                emptyView, emptyImage, emptyText, progressView);
        }
        // For example, if the empty image is absent, id still holds ViewIds.emptyImage and the
        // message ends with that id's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }
}
