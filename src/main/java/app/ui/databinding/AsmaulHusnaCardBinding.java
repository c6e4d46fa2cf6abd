/*
 * Declares the typed view fields and static factories for the fragment_asmaul_husna_card binding;
 * a concrete subclass supplies setHusna, and getHusna returns mHusna as that subclass leaves it.
 * The inflate and bind overloads without a component pass DataBindingUtil's default one, and every
 * path resolves the binding from the same layout id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel;

/**
 * Abstract base for fragment_asmaul_husna_card: the card captured for sharing, its share template
 * (an included plain layout, hidden until a capture) and the share button. husna fills the card.
 */
public abstract class AsmaulHusnaCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout shareCard;

  /**
   * A nested binding for the included share layout, so its views are reached through this field
   * rather than on the card binding itself.
   */
  @NonNull
  public final ShareTemplateBinding shareTemplate;

  /**
   * Null until a subclass assigns it.
   */
  @Bindable
  protected AsmaUlHusnaModel mHusna;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches.
   */
  protected AsmaulHusnaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShare, LinearLayout shareCard, ShareTemplateBinding shareTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShare = imageShare;
    this.shareCard = shareCard;
    this.shareTemplate = shareTemplate;
  }

  public abstract void setHusna(@Nullable AsmaUlHusnaModel husna);

  @Nullable
  public AsmaUlHusnaModel getHusna() {
    return mHusna;
  }

  @NonNull
  public static AsmaulHusnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsmaulHusnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery, so the object returned is the layout's concrete
    // subclass; attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<AsmaulHusnaCardBinding>inflateInternal(inflater, R.layout.fragment_asmaul_husna_card, root, attachToRoot, component);
  }

  public static AsmaulHusnaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AsmaulHusnaCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsmaulHusnaCardBinding) bind(component, view, R.layout.fragment_asmaul_husna_card);
  }
}
