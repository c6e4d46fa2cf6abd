package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel;

/**
 * The type Prayer time item binding.
 */
public abstract class PrayerTimeItemBinding extends ViewDataBinding {
  /**
   * The Guideline start.
   */
  public final Guideline guidelineStart;
  /**
   * The Guideline end.
   */
  public final Guideline guidelineEnd;
  /**
   * The Date time icon.
   */
  public final AppCompatImageView dateTimeIcon;
  /**
   * The Written format text.
   */
  public final TextView writtenFormatText;
  /**
   * The Translated name text.
   */
  public final TextView translatedNameText;
  /**
   * The Rest days text.
   */
  public final TextView restDaysText;

  /**
   * Holds the last value passed to setModel. It stays null until then, and the subclass reads it
   * on every binding pass.
   */
  protected BlessedModel model;

  /**
   * Instantiates a new Prayer time item binding.
   *
   * @param _bindingComponent  the binding component
   * @param _root              the root
   * @param _localFieldCount   the local field count
   * @param guidelineStart     the guideline start
   * @param guidelineEnd       the guideline end
   * @param dateTimeIcon       the date time icon
   * @param writtenFormatText  the written format text
   * @param translatedNameText the translated name text
   * @param restDaysText       the rest days text
   */
  protected PrayerTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView dateTimeIcon,
      TextView writtenFormatText, TextView translatedNameText, TextView restDaysText) {
    // The base class must be set up before the view fields are assigned. _localFieldCount sizes
    // its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.dateTimeIcon = dateTimeIcon;
    this.writtenFormatText = writtenFormatText;
    this.translatedNameText = translatedNameText;
    this.restDaysText = restDaysText;
  }

  /**
   * Sets model.
   *
   * @param model the model
   */
  public abstract void setModel(@Nullable BlessedModel model);

  @Nullable
  public BlessedModel getModel() {
    return model;
  }

  /**
   * Inflate prayer time item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attached the attached
   * @return the prayer time item binding
   */
  @NonNull
  public static PrayerTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached) {
    // The default DataBindingComponent, which may be null, is handed to this binding's adapters.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with component prayer time item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attached   the attached
   * @param component  the component
   * @return the prayer time item binding
   */
  @NonNull
  public static PrayerTimeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // The cast holds only while R.LayoutIds.prayerTimeItem maps to this binding type. With a null
    // parent, the root's layout params are not applied.
    return (PrayerTimeItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.LayoutIds.prayerTimeItem, parent, attached, component);
  }
}
