/*
 * Pushes a category's title string resource into the text view and nothing else; the image view is
 * held but never written. The setter ORs bit 0x1 and invalidateAll writes bit 0x2, and each then
 * asks for a rebind. executeBindings later takes and clears the flags under the object lock and
 * refreshes the text when either bit is present. No observable fields are watched, so the view
 * changes only through the setter or an invalidation.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import category.CategoryModel;

import uk.co.peldaria.qiblafinder.prayertimes.view.ScrollingTextView;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view carries no binding tag, so it is matched by R.id.image and placed at slot
        // 2; the tagged text view lands at slot 1 and the root at slot 0.
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ScrollingTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on tagged views removes the markers mapBindings read; the image view
        // was matched by id and needs none cleared.
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point,
        // and invalidateAll overwrites it with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which changes nothing because
                // executeBindings masks with 0x3 and treats both bits alike.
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
        // 8 is the id the setter also passes to notifyPropertyChanged; any other id returns false
        // and leaves the model alone.
        if (8 == variableId) {
            setCategoryModel((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryModel(@Nullable CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        CategoryModel CategoryModel = mCategoryModel;
        boolean CategoryModelJavaLangObjectNull = false;
        int CategoryModelTitleResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title id keeps its default 0, and that 0 still reaches setText
            // below.
            CategoryModelJavaLangObjectNull = (CategoryModel) != (null);
            if (CategoryModelJavaLangObjectNull) {
                CategoryModelTitleResId = CategoryModel.getTitleResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textCategory.setText(CategoryModelTitleResId);
        }
    }
    // 0x1: model changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
