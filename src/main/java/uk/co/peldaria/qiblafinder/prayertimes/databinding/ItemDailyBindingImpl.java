/*
 * Binds a DailyModel to a row of two images and four texts, where one boolean, active, decides the
 * text colors, the selection drawable, and which icon resource is shown. The setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and reads the model's fields. It then widens a local copy of the flags with one bit
 * per chosen branch and uses those bits to read only the needed icon, before writing every view in
 * one block. Nothing observes the model, so changes inside it show only after another set or
 * invalidateAll.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import bindingadapter.PrayerBindingAdapters;
import daily.DailyModel;

public class ItemDailyBindingImpl extends ItemDailyBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView textSeparator;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemDailyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills seven slots from binding tags alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 imageSelected, 2 imageActivePassive, 3 textPrayerTimes, 4 textStartTime,
        // 5 textSeparator, 6 textEndTime; the base constructor wants them in its own parameter
        // order, hence the shuffled indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageActivePassive.setTag(null);
        this.imageSelected.setTag(null);
        this.textSeparator = (android.widget.TextView) bindings[5];
        this.textSeparator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEndTime.setTag(null);
        this.textPrayerTimes.setTag(null);
        this.textStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 passes the 0x3 test, and the branch bits above it
                // are never kept in the field.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 maps to the daily model; other ids return false.
        if (11 == variableId) {
            setDailyModel((DailyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyModel(@androidx.annotation.Nullable DailyModel DailyModel) {
        this.mDailyModel = DailyModel;
        synchronized(this) {
            // Example: after a finished pass the flags go from 0 to 0x1, which satisfies every 0x3
            // test below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change inside the model never triggers a rebind on
        // its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock leaves a bit for any set that lands during
            // binding, so that set gets its own pass.
            mDirtyFlags = 0;
        }
        boolean dailyModelActive = false;
        int textEndTimeAndroidColorWhiteTextEndTimeAndroidColorTransparentAndroidColorTransparent = 0;
        int dailyModelActivePassiveIcon = 0;
        java.lang.String dailyModelStartTime = null;
        int textPrayerTimesAndroidColorWhiteTextPrayerTimesAndroidColorTransparentAndroidColorTransparent = 0;
        int dailyModelPrayerTimesRes = 0;
        java.lang.String dailyModelEndTime = null;
        android.graphics.drawable.Drawable imageSelectedAndroidDrawableSelectedAndroidDrawableUnselected = null;
        int dailyModelActiveIcon = 0;
        DailyModel dailyModel = mDailyModel;
        int dailyModelActiveAndroidColorWhiteDailyModelActiveAndroidColorTransparentAndroidColorTransparent = 0;
        int textStartTimeDailyModelActiveColor = 0;
        int dailyModelActiveDailyModelActiveIconDailyModelPassiveIcon = 0;

        // When either low bit is set, the model is read, and all four text colors and the
        // selection drawable are chosen from active: the first color or drawable id when true, the
        // second when false, each resolved against its own view's context.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: active false, strings null, and
                // resource ids 0.
                if (dailyModel != null) {
                    // read dailyModel.active
                    dailyModelActive = dailyModel.isActive();
                    // read dailyModel.prayerTimesRes
                    dailyModelPrayerTimesRes = dailyModel.getPrayerTimesRes();
                    // read dailyModel.startTime
                    dailyModelStartTime = dailyModel.getStartTime();
                    // read dailyModel.endTime
                    dailyModelEndTime = dailyModel.getEndTime();
                }

                // Records the outcome of active in the local copy only: true adds the odd-position
                // bits 0x8 through 0x2000, false adds the even ones 0x4 through 0x1000, and the
                // two sets never overlap.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dailyModelActive) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read dailyModel.active ? active color : passive color
                    textEndTimeAndroidColorWhiteTextEndTimeAndroidColorTransparentAndroidColorTransparent = ((dailyModelActive) ? (getColorFromResource(textEndTime, 2131100482)) : (getColorFromResource(textEndTime, 2131099821)));
                    // read dailyModel.active ? active color : passive color
                    dailyModelActiveAndroidColorWhiteDailyModelActiveAndroidColorTransparentAndroidColorTransparent = ((dailyModelActive) ? (getColorFromResource(textSeparator, 2131100482)) : (getColorFromResource(textSeparator, 2131099821)));
                    // read dailyModel.active ? selected drawable : unselected drawable
                    imageSelectedAndroidDrawableSelectedAndroidDrawableUnselected = ((dailyModelActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSelected.getContext(), 2131231318)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSelected.getContext(), 2131231319)));
                    // read dailyModel.active ? active color : passive color
                    textStartTimeDailyModelActiveColor = ((dailyModelActive) ? (getColorFromResource(textStartTime, 2131100482)) : (getColorFromResource(textStartTime, 2131099821)));
                    // read dailyModel.active ? active color : passive color
                    textPrayerTimesAndroidColorWhiteTextPrayerTimesAndroidColorTransparentAndroidColorTransparent = ((dailyModelActive) ? (getColorFromResource(textPrayerTimes, 2131100482)) : (getColorFromResource(textPrayerTimes, 2131099821)));
        }
        // Reads passiveIcon only when active was false, since 0x40 is set just in that case; for
        // example, active false adds 0x40, so getPassiveIconRes runs and getActiveIconRes is
        // skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                if (dailyModel != null) {
                    // read dailyModel.passiveIcon
                    dailyModelActivePassiveIcon = dailyModel.getPassiveIconRes();
                }
        }
        // The mirror case: active true adds 0x80, so only getActiveIconRes is called and the
        // passive value stays 0.
        if ((dirtyFlags & 0x80L) != 0) {

                if (dailyModel != null) {
                    // read dailyModel.activeIcon
                    dailyModelActiveIcon = dailyModel.getActiveIconRes();
                }
        }
        // Picks whichever icon was read; the other is still 0 but is not chosen, because the
        // branch bits match active.
        if ((dirtyFlags & 0x3L) != 0) {
                // read dailyModel.active ? dailyModel.activeIcon : dailyModel.passiveIcon
                dailyModelActiveDailyModelActiveIconDailyModelPassiveIcon = ((dailyModelActive) ? (dailyModelActiveIcon) : (dailyModelActivePassiveIcon));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the chosen icon resource id to PrayerBindingAdapters.setActivePassiveIcon
            // instead of setting the image directly.
            PrayerBindingAdapters.setActivePassiveIcon(this.imageActivePassive, dailyModelActiveDailyModelActiveIconDailyModelPassiveIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSelected, imageSelectedAndroidDrawableSelectedAndroidDrawableUnselected);
            this.textSeparator.setTextColor(dailyModelActiveAndroidColorWhiteDailyModelActiveAndroidColorTransparentAndroidColorTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEndTime, dailyModelEndTime);
            this.textEndTime.setTextColor(textEndTimeAndroidColorWhiteTextEndTimeAndroidColorTransparentAndroidColorTransparent);
            // setText with an int takes a string resource id from prayerTimesRes, unlike the start
            // and end times, which are plain strings.
            this.textPrayerTimes.setText(dailyModelPrayerTimesRes);
            this.textPrayerTimes.setTextColor(textPrayerTimesAndroidColorWhiteTextPrayerTimesAndroidColorTransparentAndroidColorTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartTime, dailyModelStartTime);
            this.textStartTime.setTextColor(textStartTimeDailyModelActiveColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyModel
        flag 1 (0x2L): null
        flag 6 (0x40L): dailyModel.active ? dailyModel.activeIcon : dailyModel.passiveIcon (false branch)
        flag 7 (0x80L): dailyModel.active ? dailyModel.activeIcon : dailyModel.passiveIcon (true branch)
        flags 2-5 and 8-13: dailyModel.active branches of the text colors and the selection drawable
    flag mapping end*/
}
