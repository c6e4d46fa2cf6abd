/*
 * Gives typed access to the main layout's left, center, right and bottom panels, its toolbar and
 * its fragment container. The two static inflate methods create the layout through
 * ViewDataBinding.inflateInternal and cast the result, and the one-argument form supplies
 * DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import res.LayoutIds;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout bottomPanel;
    public final LinearLayout centerPanel;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final Toolbar toolbar;

    /**
     * Argument order is left, center, right, fragment container, toolbar, bottom, which differs
     * from the field order. MainBindingImpl relies on this order when passing its slots.
     */
    protected MainBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, FragmentContainerView fragmentContainerView, Toolbar toolbar, LinearLayout linearLayout4) {
        super(obj, view, localFieldCount);
        this.leftPanel = linearLayout;
        this.centerPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
        this.bottomPanel = linearLayout4;
    }

    /**
     * Delegates with the default component.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false leaves the new root outside any view group. The
        // cast throws ClassCastException if the layout yields another binding type.
        return (MainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.main, null, false, component);
    }
}
