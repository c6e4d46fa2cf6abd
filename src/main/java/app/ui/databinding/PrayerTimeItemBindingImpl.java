/*
 * Binds a BlessedModel to a prayer time row. executeBindings reads the model's date-time enum,
 * translated name, rest days and written format, writes the three texts, and hands the enum to
 * BlessedBindings to choose the icon image and tint the texts. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each pass reads and clears the flags under the instance lock. Both
 * bits fall inside mask 0x3, so either one rewrites every bound view.
 */
package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel;

/**
 * The type Prayer time item binding.
 */
public class PrayerTimeItemBindingImpl extends PrayerTimeItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
  static {
    // The id-mapped views fill slots 5 to 7, and executeBindings never updates them.
    viewIdsMap.put(R.ViewIds.dateTimeIcon, 5);
    viewIdsMap.put(R.ViewIds.guidelineStart, 6);
    viewIdsMap.put(R.ViewIds.guidelineEnd, 7);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView dateTimeIcon2;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Prayer time item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */

  public PrayerTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 the root, 1 the translated name, 2 the tagged icon, 3 the written format, 4
    // the rest days, and 5 to 7 the id-mapped icon and guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
  }

  private PrayerTimeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This is separate from the public dateTimeIcon in slot 5; executeBindings sets the image on
    // this tagged icon in slot 2, not on the public field.
    this.dateTimeIcon2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.dateTimeIcon2.setTag(null);
    this.writtenFormatText.setTag(null);
    this.translatedNameText.setTag(null);
    this.restDaysText.setTag(null);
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
  public void setModel(@Nullable BlessedModel Model) {
    this.model = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id that setVariable accepts.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A non-null object of another type under id 8 throws ClassCastException.
            setModel((BlessedModel) variable);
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
      // Snapshot and clear under the lock; a setModel during the pass raises bit 0x1 again and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    enums.DateTimeEnum modelDateTimeEnum = null;
    java.lang.String modelTranslatedName = null;
    uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel modelObj = model;
    java.lang.String modelWrittenFormat = null;
    java.lang.String modelRestDays = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every value null, and those nulls are passed as they are to the text
        // adapter and to BlessedBindings.
        if (modelObj != null) {
          // read model.DateTimeEnum
          modelDateTimeEnum = modelObj.getDateTimeEnum();
          // read model.TranslatedName
          modelTranslatedName = modelObj.getTranslatedName();
          // read model.RestDays
          modelRestDays = modelObj.getRestDays();
          // read model.WrittenFormat
          modelWrittenFormat = modelObj.getWrittenFormat();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      blessed.BlessedBindings.setImageByDateTime(this.dateTimeIcon2, modelDateTimeEnum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writtenFormatText, modelWrittenFormat);
      // Each text is set before it is tinted, and every tint uses the same enum value read in this
      // pass.
      blessed.BlessedBindings.tintByDateTime(this.writtenFormatText, modelDateTimeEnum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedNameText, modelTranslatedName);
      blessed.BlessedBindings.tintByDateTime(this.translatedNameText, modelDateTimeEnum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restDaysText, modelRestDays);
      // The rest-days text is tinted by tintByNowState rather than tintByDateTime, though it gets
      // the same enum.
      blessed.BlessedBindings.tintByNowState(this.restDaysText, modelDateTimeEnum);
    }
  }
}
