/*
 * Wraps the card item layout, a CardView root holding one IconedTextView, so callers reach both
 * views without repeated lookups. inflate builds the tree from LayoutIds.cardItem and passes the
 * root to bind. bind casts and null-checks the view that b_2.a returns for ViewIds.cardText, and
 * fails at once if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tordanex.android.widgets.IconedTextView;

import a1.a_2;
import a1.b_2;
import res.LayoutIds;
import res.ViewIds;

public final class CardItemBinding implements a_2 {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IconedTextView iconedText;

    private CardItemBinding(
        @NonNull CardView rootView,
        @NonNull IconedTextView iconedText
    ) {
        this.rootView = rootView;
        this.iconedText = iconedText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives a detached root whose own layout params are
        // ignored by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent but false lets the inflater build layout params for that parent
        // without attaching, so addView is done explicitly below. Passing true for attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.cardText;
        IconedTextView iconedText = (IconedTextView) b_2.a(rootView, id);
        if (iconedText == null) {
            // getResourceName turns the numeric ID into its resource name, so the message shows
            // which layout entry is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
        }
        // The cast throws ClassCastException if the inflated root is not a CardView.
        return new CardItemBinding(((CardView) rootView), iconedText);
    }
}
