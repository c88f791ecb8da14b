/*
 * Binds layout_main. MainBinding passes the view it finds under the mainview id to bind here, and
 * inflate also allows standalone use. bind resolves the bottom banner ad, banner container, iv
 * image, drawer and start-match images, and the tool frame, in that order. The first absent one
 * stops binding with an exception naming its id.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.eltaria.videocallab.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivStartMatch;

  @NonNull
  public final FrameLayout tool;

  /**
   * Private; instances exist only after bind has confirmed all six children are non-null.
   */
  private LayoutMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBottom,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView iv,
      @NonNull AppCompatImageView ivDrawer, @NonNull AppCompatImageView ivStartMatch,
      @NonNull FrameLayout tool) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.bannerContainer = bannerContainer;
    this.iv = iv;
    this.ivDrawer = ivDrawer;
    this.ivStartMatch = ivStartMatch;
    this.tool = tool;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves id on the failed lookup: if ivDrawer is missing, id stays R.id.ivDrawer
    // and the throw reports that name, even if later views are also absent.
    missingId: {
      id = R.id.adViewBottom;
      AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      AppCompatImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivStartMatch;
      AppCompatImageView ivStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMatch == null) {
        break missingId;
      }

      id = R.id.tool;
      FrameLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, whether this tree came from inflate or from MainBinding;
      // other types raise ClassCastException.
      return new LayoutMainBinding((RelativeLayout) rootView, adViewBottom, bannerContainer, iv,
          ivDrawer, ivStartMatch, tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
