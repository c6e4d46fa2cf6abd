/*
 * Holds the head of a pack row: a title, a progress text and two buttons under a LinearLayout
 * root. inflate defers attachment and adds the head to the parent only when asked. bind does the
 * lookups, and WhItemPackageBinding also calls it directly on the head inside a pack row.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mironor.R;

/** View binding of wh_packet_top_layout: the head of a pack row. */
public final class WhPacketTopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView progress;
    @NonNull
    public final Button actionWh;
    @NonNull
    public final Button actionTl;

    private WhPacketTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView progress, @NonNull Button actionWh, @NonNull Button actionTl) {
        this.rootView = rootView;
        this.title = title;
        this.progress = progress;
        this.actionWh = actionWh;
        this.actionTl = actionTl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhPacketTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the head itself, not the parent. With attachToParent
        // true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.wh_packet_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhPacketTopLayoutBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. The four children
        // are looked up once, in the order the constructor expects them.
        return new WhPacketTopLayoutBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.title),
            rootView.findViewById(R.id.progress),
            rootView.findViewById(R.id.action_wh),
            rootView.findViewById(R.id.action_tl));
    }
}
