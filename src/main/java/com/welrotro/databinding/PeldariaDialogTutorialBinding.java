/*
 * Builds a binding for peldaria_dialog_tutorial by looking up ten child views by id under the
 * given root and storing them with that root, which must be a ConstraintLayout. Both inflate
 * overloads end in bind, which checks each lookup in turn and constructs the binding only when all
 * of them succeed. The first lookup that returns null stops the search, and that view is the one
 * named in the thrown exception. The binding holds no state beyond these final references.
 */
package com.welrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welrotro.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds typed references to every view in peldaria_dialog_tutorial. Once bind returns, every field
 * is non-null, because any missing view aborts binding.
 */
public final class PeldariaDialogTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomNative;

  @NonNull
  public final FrameLayout btnLay;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final FrameLayout layNative;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ConstraintLayout tutLay;

  @NonNull
  public final ViewPager tutPager;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private PeldariaDialogTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bannerContainer, @NonNull LinearLayout bottomBanner,
      @NonNull LinearLayout bottomNative, @NonNull FrameLayout btnLay, @NonNull TextView btnNext,
      @NonNull DotsIndicator dots, @NonNull FrameLayout layNative,
      @NonNull LinearLayout nativeContainer, @NonNull ConstraintLayout tutLay,
      @NonNull ViewPager tutPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomBanner = bottomBanner;
    this.bottomNative = bottomNative;
    this.btnLay = btnLay;
    this.btnNext = btnNext;
    this.dots = dots;
    this.layNative = layNative;
    this.nativeContainer = nativeContainer;
    this.tutLay = tutLay;
    this.tutPager = tutPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeldariaDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeldariaDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.peldaria_dialog_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeldariaDialogTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: every break skips the constructor and falls through to the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomNative;
      LinearLayout bottomNative = ViewBindings.findChildViewById(rootView, id);
      if (bottomNative == null) {
        break missingId;
      }

      id = R.id.btnLay;
      FrameLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.layNative;
      FrameLayout layNative = ViewBindings.findChildViewById(rootView, id);
      if (layNative == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tutLay;
      ConstraintLayout tutLay = ViewBindings.findChildViewById(rootView, id);
      if (tutLay == null) {
        break missingId;
      }

      id = R.id.tutPager;
      ViewPager tutPager = ViewBindings.findChildViewById(rootView, id);
      if (tutPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PeldariaDialogTutorialBinding((ConstraintLayout) rootView, bannerContainer,
          bottomBanner, bottomNative, btnLay, btnNext, dots, layNative, nativeContainer, tutLay,
          tutPager);
    }
    // getResourceName returns the package:type/entry form of the id. For example, if
    // bannerContainer and bottomBanner are found but bottomNative is not, id is R.id.bottomNative
    // and the message ends with the entry name bottomNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
