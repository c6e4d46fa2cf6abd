/*
 * Abstract base binding for item_hadith that exposes the row's number, Arabic, English and source
 * TextViews to adapters. The inflate and bind overloads pass R.layout.item_hadith to
 * ViewDataBinding, so the mapper builds the concrete subclass. The shorter overloads supply the
 * default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * Abstract base for item_hadith, the row of the ayat/hadith lists. It has no variables; the
 * adapters write the four texts themselves.
 */
public abstract class ItemScriptureBinding extends ViewDataBinding {
  @NonNull
  public final TextView ayatArabic;

  @NonNull
  public final TextView ayatEnglish;

  @NonNull
  public final TextView ayatNo;

  @NonNull
  public final TextView ayatSourceTv;

  /**
   * Subclasses pass the four texts in the order arabic, english, number, source.
   */
  protected ItemScriptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ayatArabic, TextView ayatEnglish, TextView ayatNo, TextView ayatSourceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ayatArabic = ayatArabic;
    this.ayatEnglish = ayatEnglish;
    this.ayatNo = ayatNo;
    this.ayatSourceTv = ayatSourceTv;
  }

  @NonNull
  public static ItemScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemScriptureBinding>inflateInternal(inflater, R.layout.item_hadith, root, attachToRoot, component);
  }

  public static ItemScriptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScriptureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_hadith for this cast to hold.
    return (ItemScriptureBinding) bind(component, view, R.layout.item_hadith);
  }
}
