/*
 * Binds a card for one Asma ul Husna entry: three bound TextViews show strings read from the husna
 * model. The share card, the share template include and the share image are only passed to the
 * parent for callers to use. setHusna sets bit 0x1, notifies and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads the three strings and
 * writes them through TextViewBindingAdapter.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel;

/**
 * Binding of fragment_asmaul_husna_card as the mapper creates it. Slots 1..3 show husna's arabic
 * text, name and translated meaning; the card, template and share button are found by id.
 */
public class FragmentAsmaulHusnaCardBinding extends AsmaulHusnaCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 are found by id. Slots 1 to 3 are tagged views that expressions write to, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.share_card, 4);
    sViewsWithIds.put(R.id.share_template, 5);
    sViewsWithIds.put(R.id.image_share, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  /** Dirty bits: 0x1 husna, 0x2 everything. */
  private long mDirtyFlags = -1;

  public FragmentAsmaulHusnaCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the root, three bound texts and three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAsmaulHusnaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The template include in slot 5 becomes its own ShareTemplateBinding, or null if it is
    // absent. Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (bindings[5] != null) ? ShareTemplateBinding.bind((View) bindings[5]) : null
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing each tag marks the view as handled by this binding once the slots are mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.husna == variableId) {
      setHusna((AsmaUlHusnaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHusna(@Nullable AsmaUlHusnaModel Husna) {
    this.mHusna = Husna;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the new husna to callbacks registered on this binding, before the rebind runs.
    notifyPropertyChanged(BR.husna);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AsmaUlHusnaModel husna = mHusna;
    String husnaArabic = null;
    String husnaName = null;
    String husnaTranslatedMeaning = null;

    // The 0x3 mask covers both bits. For example, flags of 0x1 after setHusna or 0x2 after
    // invalidateAll both enter; with 0, nothing changed and the texts are left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      if (husna != null) {
        // read husna.arabic
        husnaArabic = husna.getArabic();
        // read husna.name
        husnaName = husna.getName();
        // read husna.translatedMeaning
        husnaTranslatedMeaning = husna.getTranslatedMeaning();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When husna is null, the three strings are still null here, and those nulls are what get
      // written.
      TextViewBindingAdapter.setText(this.mboundView1, husnaArabic);
      TextViewBindingAdapter.setText(this.mboundView2, husnaName);
      TextViewBindingAdapter.setText(this.mboundView3, husnaTranslatedMeaning);
    }
  }
}
