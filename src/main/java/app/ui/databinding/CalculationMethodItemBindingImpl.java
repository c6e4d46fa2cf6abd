/*
 * Binds one CalculationMethodModel to an item row: setModel stores the model, raises dirty bit 0x1
 * and asks for a rebind, and executeBindings later copies the model's authority text and selection
 * state into the views. The dirty bits live in mDirtyFlags, guarded by the instance lock. Bit 0x1
 * means the model changed and bit 0x2 means invalidateAll asked for a full refresh. The
 * constructor maps the inflated views, then calls invalidateAll so the first pass fills every
 * view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel;

/**
 * The type Calculation method item binding.
 */
public class CalculationMethodItemBindingImpl extends CalculationMethodItemBinding {

  /**
   * The layout includes no other binding layouts, so mapBindings gets no include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Null because every bound view here is found by its binding tag rather than by id.
   */
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView selectedIcon;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Calculation method item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */

  public CalculationMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 the root layout, 1 the authority text, 2 the selected icon, as the
    // private constructor reads them back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
  }

  private CalculationMethodItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The binding tags used to locate these views are cleared once the views are mapped.
    this.rootLayout.setTag(null);
    this.selectedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.selectedIcon.setTag(null);
    this.authorityText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Has pending bindings boolean.
   *
   * @return the boolean
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Invalidate all.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone still passes the 0x3 mask in
      // executeBindings, so every view is rebound.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * On field change boolean.
   *
   * @param localFieldId the local field id
   * @param object       the object
   * @param fieldId      the field id
   * @return the boolean
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The model is bound under property id 10.
    if (10 == variableId) {
      // A non-null object of another type under this id throws ClassCastException.
      setModel((CalculationMethodModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Sets model.
   *
   * @param Model the model
   */
  @Override
  public void setModel(@Nullable CalculationMethodModel Model) {
    // Stored before the dirty bit is set, so the pass that sees bit 0x1 reads this model.
    this.model = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setModel arriving during the pass sets
    // a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel modelObj = model;
    java.lang.String modelCalculationAuthority = null;
    boolean modelIsCalculationSelected = false;
    android.graphics.drawable.Drawable selectedIconDrawable = null;

    // Mask 0x3 covers both the model bit and the full-refresh bit. For example, after setModel the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is read and the icon resolved.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the authority stays null and the selection false, so the text is
        // cleared and the itemUnselected icon is chosen.
        if (modelObj != null) {
          // read model.isCalculationSelected
          modelIsCalculationSelected = modelObj.isCalculationSelected();
          // read model.calculationAuthority
          modelCalculationAuthority = modelObj.getCalculationAuthority();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsCalculationSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // icon for the selected or unselected state
        selectedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectedIcon.getContext(), (modelIsCalculationSelected) ? (R.DrawableIds.itemSelected) : (R.DrawableIds.itemUnselected));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Drawable and text are applied together, and only on a pass where a model change or a full
      // refresh is pending.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedIconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorityText, modelCalculationAuthority);
    }
  }
}
