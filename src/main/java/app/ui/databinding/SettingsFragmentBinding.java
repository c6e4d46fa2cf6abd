/*
 * Abstract base for the settings fragment binding. It keeps eight view references (five rows, two
 * switches and a title) plus the activity and fragment that a subclass binds rows from. The
 * setters are left to a subclass. The bind overloads have the data-binding library build the
 * binding for an already inflated LayoutIds.settingsFragment view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity;
import uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final LinearLayout rowFifth;
    @NonNull
    public final SwitchCompat switchFirst;
    @NonNull
    public final SwitchCompat switchSecond;
    @NonNull
    public final TextView titleText;

    /**
     * Both fields start null and are filled by a subclass's setters. Binding code reads them, so
     * they may still be null when it runs.
     */
    @Nullable
    protected MainActivity activity;

    @Nullable
    protected SettingsFragment fragment;

    /**
     * The views are stored exactly as passed, so a subclass must give them in this order, resolved
     * from its mapped slots.
     */
    protected SettingsFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond,
        @NonNull LinearLayout rowThird, @NonNull LinearLayout rowFourth,
        @NonNull LinearLayout rowFifth, @NonNull SwitchCompat switchFirst,
        @NonNull SwitchCompat switchSecond, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setFragment(@Nullable SettingsFragment fragment);

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's current default component to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for LayoutIds.settingsFragment
        // is not a subclass of this type.
        return (SettingsFragmentBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.settingsFragment);
    }
}
