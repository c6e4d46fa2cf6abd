/*
 * Wraps a RelativeLayout holding a single message text view. inflate builds the tree from
 * LayoutIds.textOnly, optionally attaches it, and passes the root to bind. bind requires the text
 * view under ViewIds.message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    private TextOnlyBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form creates a detached root with no parent layout params, leaving the
        // caller to attach it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the inflater from attaching while still letting a non-null parent produce
        // layout params. The explicit addView below then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.textOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.message;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // A single required view lets the check throw directly instead of using the nested-if
        // pattern.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new TextOnlyBinding(((RelativeLayout) rootView), textView);
    }
}
