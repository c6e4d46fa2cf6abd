/*
 * Implements the saved dhikr row. setListener and setDhikrModel store a value, set bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind, and executeBindings then applies the dirty bits. Bit 0x4,
 * set by invalidateAll, both attaches the two ClickCallback listeners and refreshes the name text.
 * Clicks arrive in _internalCallbackOnClick with source id 1 for the root layout and 2 for
 * imageDelete, and the handler reads the current model and listener at that moment.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSavedDhikrBindingImpl extends ItemSavedDhikrBinding implements uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so mapBindings finds the root and both children through their
    // binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  /**
   * All bits start set, and the constructor's invalidateAll replaces this with 0x4 before any
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ItemSavedDhikrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 3 slots: the root layout at 0, textDhikrName at 1 and imageDelete at
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSavedDhikrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.imageDelete.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDhikrName.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback8 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 1);
    this.mCallback9 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 selects the listener and 15 the model. A value of another type throws ClassCastException,
    // and any other id returns false with nothing stored.
    if (21 == variableId) {
      setListener((uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter.DhikrItemListener) variable);
    }
    else if (15 == variableId) {
      setDhikrModel((app.dhikr.DhikrModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter.DhikrItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No block in executeBindings tests bit 0x1, since clicks read mListener when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setDhikrModel(@Nullable app.dhikr.DhikrModel DhikrModel) {
    this.mDhikrModel = DhikrModel;
    synchronized(this) {
      // Bit 0x2 falls within mask 0x6, so the next pass refreshes textDhikrName.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dhikrModelName = null;
    app.dhikr.DhikrModel dhikrModel = mDhikrModel;

    // Mask 0x6 covers a model change or a full refresh. A null model leaves the name text null.
    if ((dirtyFlags & 0x6L) != 0) {

      if (dhikrModel != null) {
        dhikrModelName = dhikrModel.getName();
      }
    }
    // Listeners are attached only on a full refresh, which the constructor triggers once unless
    // invalidateAll is called again.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imageDelete.setOnClickListener(mCallback9);
      this.mboundView0.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDhikrName, dhikrModelName);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Both cases skip the call when the listener is null, and pass the model even when it is null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // listener
        uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter.DhikrItemListener listener = mListener;
        // dhikrModel
        app.dhikr.DhikrModel dhikrModel = mDhikrModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          listener.onItemSelect(dhikrModel);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listener
        uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter.DhikrItemListener listener = mListener;
        // dhikrModel
        app.dhikr.DhikrModel dhikrModel = mDhikrModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          listener.onItemDelete(dhikrModel);
        }
        break;
      }
    }
  }
}
