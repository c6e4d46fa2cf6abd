/*
 * Shows a RadioModel's radioName in a TextView inside a RelativeLayout row, and also exposes an
 * ImageView found by its id. The setter and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags and writes the name.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public class ItemRadioBindingImpl extends ItemRadioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image has no bound expression, so it is located by its id into slot 2. The root and the
    // text view fill slots 0 and 1.
    sViewsWithIds.put(R.id.imgPlayStop, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the text view have their tags cleared; imgPlayStop, which is mapped by id,
    // is left as it is.
    this.textRadio.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces a first full pass, and during construction it overwrites the all-ones value
      // from the initializer.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 30 is the only variable this binding takes, and it is also the id passed to
    // notifyPropertyChanged.
    if (30 == variableId) {
      setRadioModel((uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRadioModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel RadioModel) {
    this.mRadioModel = RadioModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    // Observers are told first, and then a rebind is queued rather than run at once.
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
    java.lang.String radioModelRadioName = null;
    uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel radioModel = mRadioModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the name stays null and the text view is emptied.
      if (radioModel != null) {
        // read radioModel.radioName
        radioModelRadioName = radioModel.getRadioName();
      }
    }
    // Either bit, the model change (0x1) or a full invalidation (0x2), rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textRadio, radioModelRadioName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): radioModel
      flag 1 (0x2L): null
  flag mapping end*/
}
