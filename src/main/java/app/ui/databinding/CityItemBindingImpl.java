/*
 * Binds a CityModel to a list row, writing its city and country names into two text views.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under the instance lock and rewrites both texts
 * when either bit is set. The two icons are mapped but never bound here.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;

/**
 * The type City item binding.
 */
public class CityItemBindingImpl extends CityItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();

  static {
    // The icons are found by id rather than by binding tag, and land in slots 3 and 4.
    viewIdsMap.put(R.ViewIds.cityLeadingIcon, 3);
    viewIdsMap.put(R.ViewIds.cityTrailingIcon, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  /**
   * Instantiates a new City item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */

  public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root, 1 the city name, 2 the country name, 3 and 4 the icons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
  }

  private CityItemBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the tagged views have their tags cleared; the id-mapped icons are left alone.
    this.cityNameText.setTag(null);
    this.countryNameText.setTag(null);
    setRootTag(root);
    // Makes the first pass write both text views even if no model is ever set.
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
  public void setModel(@Nullable CityModel Model) {
    this.city = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id that setVariable accepts, so setting the model either way raises the same
    // notification.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock; a setModel during the pass sets bit 0x1 afresh and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel modelObj = city;
    java.lang.String modelCountryName = null;
    java.lang.String modelCityName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null model leaves both names null, so both text views are cleared.
        if (modelObj != null) {
          // read model.countryName
          modelCountryName = modelObj.getCountryName();
          // read model.cityName
          modelCityName = modelObj.getCityName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, modelCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, modelCountryName);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      // A non-null object of another type under id 14 throws ClassCastException.
      setModel((CityModel) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }
}
