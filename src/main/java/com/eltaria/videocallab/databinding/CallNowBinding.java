/*
 * Binds the call_now layout. inflate creates the tree, and bind resolves the bottom banner ad,
 * animation, banner container, top frame, back, call and loader images and the native template
 * view. It also resolves an included section that NativeFacebookBinding binds on its own. That
 * nested binding is built partway through the lookup sequence, so a missing view inside the
 * include fails there, before flTop and the later views are checked. Callers read the public
 * fields for the views and use getRoot to place the tree.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.videocallab.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class CallNowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final NativeFacebookBinding facebook;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCallNow;

  @NonNull
  public final AppCompatImageView ivLoader;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Private, so every instance passes through bind's null checks; facebook holds a nested binding,
   * not a view.
   */
  private CallNowBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBottom,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bannerContainer,
      @NonNull NativeFacebookBinding facebook, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCallNow,
      @NonNull AppCompatImageView ivLoader, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.animationView = animationView;
    this.bannerContainer = bannerContainer;
    this.facebook = facebook;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivCallNow = ivCallNow;
    this.ivLoader = ivLoader;
    this.myTemplate = myTemplate;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.call_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out leaves id set to the lookup that failed, so the throw below names exactly that
    // view; when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.adViewBottom;
      AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.facebook;
      // Only the include's root is fetched as a plain View here; its own children are resolved by
      // NativeFacebookBinding.bind.
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }
      // This call throws by itself if native_ad_container is absent inside the include, and it
      // casts the include root to LinearLayout.
      NativeFacebookBinding binding_facebook = NativeFacebookBinding.bind(facebook);

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCallNow;
      AppCompatImageView ivCallNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallNow == null) {
        break missingId;
      }

      id = R.id.ivLoader;
      AppCompatImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type raises ClassCastException after
      // all lookups have passed.
      return new CallNowBinding((RelativeLayout) rootView, adViewBottom, animationView,
          bannerContainer, binding_facebook, flTop, ivBack, ivCallNow, ivLoader, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
