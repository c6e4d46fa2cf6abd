/*
 * Wires the two clickable views of a quit dialog layout to a QuitDialog variable. Two
 * ClickCallback listeners are made once in the constructor, each with its own source id, and are
 * attached to the close image and the go-on text during the first full binding pass. A click
 * arrives at _internalCallbackOnClick, which reads the current dialog at that moment and calls
 * dismissDialog with false or true. Setting the dialog only marks a bit and rebinds; it never
 * reattaches the listeners, since they look up the dialog on each click.
 */
package com.lorrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.BR;
import com.lorrevel.R;

import uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback;

public class QuizQuitDialogBindingImpl extends QuizQuitDialogBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are found by id: imageView2 goes to slot
        // 3 and text_quit to slot 4 of the five-slot array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.text_quit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public QuizQuitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizQuitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the close image, slot 2 the go-on text, and slots 3 and 4 the views found by
        // id; only the root, the close image and the go-on text have their tags cleared.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGoOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        // mCallback3 carries source id 2 and mCallback2 source id 1; these ids select the cases in
        // _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh, which installs the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.lorrevel.ui.dialog.QuitDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lorrevel.ui.dialog.QuitDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a new dialog changes
            // no view; the listeners pick it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full refresh, and the constructor's invalidateAll makes
        // the first pass one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageClose.setOnClickListener(mCallback2);
            this.textGoOn.setOnClickListener(mCallback3);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the close image and dismisses with false; case 2 comes from the go-on
        // text and dismisses with true. Either case does nothing while no dialog is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialogNotNull
                boolean dialogNotNull = false;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.lorrevel.ui.dialog.QuitDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialogNotNull = true;
                }
                if (dialogNotNull) {

                    dialog.dismissDialog(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialogNotNull
                boolean dialogNotNull = false;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.lorrevel.ui.dialog.QuitDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialogNotNull = true;
                }
                if (dialogNotNull) {

                    dialog.dismissDialog(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
