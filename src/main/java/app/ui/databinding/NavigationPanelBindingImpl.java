/*
 * Connects a NavigationModel to the panel's close and confirm buttons. Two ActionClickListener
 * instances, numbered 1 and 2, route clicks back into onClick, which reads the current model and
 * calls onCloseClick or onConfirmClick. executeBindings attaches the listeners only on a full
 * refresh (bit 0x2). The listeners look up the model at click time, so setModel only sets bit 0x1
 * and needs no view change.
 */
package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ActionClickListener;
import navigation.NavigationModel;

/**
 * The type Navigation panel binding.
 */
public class NavigationPanelBindingImpl extends NavigationPanelBinding implements ActionClickListener.ClickActionHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();

  static {
    // Views without binding tags are found by id and fill slots 3 to 6.
    viewIdsMap.put(R.ViewIds.leadingIcon, 3);
    viewIdsMap.put(R.ViewIds.trailingIcon, 4);
    viewIdsMap.put(R.ViewIds.navigationTitle, 5);
    viewIdsMap.put(R.ViewIds.navigationGuideline, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener secondActionListener;
  private final android.view.View.OnClickListener firstActionListener;
  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Navigation panel binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public NavigationPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 the root, 1 the close button, 2 the confirm button, 3 and 4 the icons, 5 the
    // title, 6 the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
  }

  private NavigationPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The two buttons are the tagged views, so their tags are cleared after mapping.
    this.closeButton.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // listeners
    secondActionListener = new ActionClickListener(this, 2);
    // The numbers are the action positions onClick switches on: 1 for close, 2 for confirm. Both
    // are created before invalidateAll, so the first pass has listeners to attach.
    firstActionListener = new ActionClickListener(this, 1);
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
      // Bit 0x2 is the one executeBindings checks before attaching the click listeners.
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

  /**
   * Sets model.
   *
   * @param Model the model
   */
  @Override
  public void setModel(@Nullable NavigationModel Model) {
    this.model = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding see the change under property id 22, the model's.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final void onClick(int actionPosition, View view) {
    // Any position other than 1 or 2 does nothing.
    switch (actionPosition) {
      case 1: {
        // The model is read at click time, so a model swapped in by setModel takes effect on the
        // next click. With a null model the click is ignored.
        navigation.NavigationModel action = model;
        if (action != null) {
          action.onCloseClick();
        }
        break;
      }
      case 2: {
        navigation.NavigationModel action = model;
        if (action != null) {
          action.onConfirmClick();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            // A non-null object of another type under id 22 throws ClassCastException.
            setModel((NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after setModel the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners are not
    // reattached. After the constructor's invalidateAll the flags are 0x2, and both buttons get
    // their listeners.
    if ((dirtyFlags & 0x2L) != 0) {

      this.closeButton.setOnClickListener(firstActionListener);
      this.confirmButton.setOnClickListener(secondActionListener);
    }
  }
}
