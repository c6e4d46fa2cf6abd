/*
 * Concrete binding for the item_hadith row. It maps the LinearLayout root and four TextViews by id
 * and passes them to ItemScriptureBinding in the order arabic, english, number, source. It has no
 * variables or expressions, so setVariable stores nothing and executeBindings only clears the
 * pending flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * Binding of item_hadith as the mapper creates it. Nothing is bound; the four texts are found by
 * id.
 */
public class ItemHadithBinding extends ItemScriptureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots in this order: ayat_no 1, ayat_arabic 2, ayat_english 3, source 4. Slot 0
    // is the root.
    sViewsWithIds.put(R.id.ayat_no, 1);
    sViewsWithIds.put(R.id.ayat_arabic, 2);
    sViewsWithIds.put(R.id.ayat_english, 3);
    sViewsWithIds.put(R.id.ayat_source_tv, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemHadithBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root plus the four texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHadithBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from the slot order, hence bindings 2, 3, 1, 4.
    // Reordering these would put a text into the wrong field.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single flag only marks that the first pass is still pending.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
