/*
 * Wraps a layout whose root is itself an AppCompatTextView, so the binding has no children to look
 * up. inflate builds the tree from LayoutIds.textView and passes the root to bind, which casts it
 * and stores the same object as both root and textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import res.LayoutIds;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    private TextViewBinding(
        @NonNull AppCompatTextView rootView,
        @NonNull AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attachment is done by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.textView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // The parameter is annotated non-null, but a Java caller can still pass null. This check
        // turns that into an exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is any other view type.
        AppCompatTextView textView = (AppCompatTextView) rootView;
        // rootView and textView refer to the same instance, so a change through either field shows
        // through the other.
        return new TextViewBinding(textView, textView);
    }
}
