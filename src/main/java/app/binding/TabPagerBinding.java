/*
 * Binds a RelativeLayout that holds a TabLayout2 strip and a ViewPager2. bind finds the tabs first
 * and then the pager, and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tordanex.android.views.helper.TabLayout2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class TabPagerBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TabLayout2 tabs;

  public final ViewPager2 pager;

  private TabPagerBinding(RelativeLayout root, TabLayout2 tabs, ViewPager2 pager) {
    this.root = root;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static TabPagerBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.tabLayout;
      TabLayout2 tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // The pager is only looked up here; this class does not connect it to the tabs, so any
      // linking is left to the caller.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a root that is not a RelativeLayout
      // fails with ClassCastException here.
      return new TabPagerBinding((RelativeLayout) rootView, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
