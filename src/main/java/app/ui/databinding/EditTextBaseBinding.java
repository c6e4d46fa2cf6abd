/*
 * Abstract base class for a data-binding object over an edit-text layout. It holds final
 * references to nine views of that layout: a label, two input fields, two icons, two containers, a
 * hint and an error text. A concrete subclass finds these views in the inflated tree and passes
 * them to the protected constructor. The static inflate overloads have the data-binding library
 * inflate LayoutIds.editTextBase and return the binding it creates, cast to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatEditText inputStart;
    @NonNull
    public final AppCompatEditText inputEnd;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final ConstraintLayout containerStart;
    @NonNull
    public final ConstraintLayout containerEnd;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The
     * views are stored exactly as passed, so a subclass must hand them over already resolved and
     * in this parameter order.
     */
    protected EditTextBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView labelText, @NonNull AppCompatEditText inputStart,
        @NonNull AppCompatEditText inputEnd, @NonNull AppCompatImageView iconStart,
        @NonNull AppCompatImageView iconEnd, @NonNull ConstraintLayout containerStart,
        @NonNull ConstraintLayout containerEnd, @NonNull TextView hintText,
        @NonNull TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.containerStart = containerStart;
        this.containerEnd = containerEnd;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @NonNull
    public static EditTextBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing whatever DataBindingUtil currently
        // holds as its default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTextBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates LayoutIds.editTextBase and returns the binding created for it.
        // The cast throws ClassCastException unless that binding is a subclass of this type.
        return (EditTextBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.editTextBase, root, attachToRoot,
            bindingComponent);
    }
}
