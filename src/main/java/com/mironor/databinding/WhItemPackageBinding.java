/*
 * Holds the views of a pack row: a nested binding for the row's head and the RecyclerView below
 * it. inflate defers attachment, adds the row to the parent when asked, then passes the root to
 * bind. bind casts the root and binds the head through WhPacketTopLayoutBinding.bind on the view
 * with id wh_packet_top_layout.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mironor.R;

/** View binding of wh_item_package: a pack row. */
public final class WhItemPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WhPacketTopLayoutBinding whPacketTopLayout;
    @NonNull
    public final RecyclerView packageRecyclerView;

    private WhItemPackageBinding(@NonNull LinearLayout rootView, @NonNull WhPacketTopLayoutBinding whPacketTopLayout, @NonNull RecyclerView packageRecyclerView) {
        this.rootView = rootView;
        this.whPacketTopLayout = whPacketTopLayout;
        this.packageRecyclerView = packageRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.wh_item_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhItemPackageBinding bind(@NonNull View rootView) {
        // The head gets its own binding, so its title, progress and two buttons are reached
        // through whPacketTopLayout rather than through fields here. The root cast throws if the
        // row is not a LinearLayout.
        return new WhItemPackageBinding((LinearLayout) rootView,
            WhPacketTopLayoutBinding.bind(rootView.findViewById(R.id.wh_packet_top_layout)),
            rootView.findViewById(R.id.package_recycler_view));
    }
}
