/*
 * Concrete splash binding that only maps layout views into the typed fields; it has no variables,
 * so a binding pass just clears the dirty flag. mapBindings fills five slots from the id table,
 * with slot 0 as the root, and the private constructor casts them in base-constructor order.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import resources.ViewIds;

public class LottieSplashBindingImpl extends LottieSplashBinding {
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots must agree with the casts below: slot 4 (splash_title) becomes titleView and slot
    // 3 (splash_subtitle) becomes subtitleView, which is not the order of this table.
    sViewsWithIds.put(ViewIds.start_icon, 1);
    sViewsWithIds.put(ViewIds.animation_view, 2);
    sViewsWithIds.put(ViewIds.splash_subtitle, 3);
    sViewsWithIds.put(ViewIds.splash_title, 4);
  }

  public LottieSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LottieSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (LottieAnimationView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected void executeBindings() {
	synchronized(this) {
		mDirtyFlags = 0;
	}
  }
}
