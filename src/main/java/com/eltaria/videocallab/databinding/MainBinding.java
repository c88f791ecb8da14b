/*
 * Binds the main layout, whose root is a DrawerLayout holding a drawer ad, an image, several menu
 * rows, a navigation view, a name text and an included content area. inflate builds the tree, and
 * bind walks the ids in a fixed order. bind hands the included area to LayoutMainBinding.bind, so
 * the whole screen, drawer and content, is resolved in one call. Any missing view, at either
 * level, throws with that view's resource name.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eltaria.videocallab.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class MainBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView drawerAdView;

  /**
   * The same object as rootView, already typed as DrawerLayout, so callers can call drawer methods
   * on it without a cast.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llRate;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llTerms;

  @NonNull
  public final LinearLayoutCompat llUser;

  /**
   * A nested binding, not a view; its fields reach the content area's children.
   */
  @NonNull
  public final LayoutMainBinding mainview;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView tvName;

  private MainBinding(@NonNull DrawerLayout rootView, @NonNull AdView drawerAdView,
      @NonNull DrawerLayout drawerView, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat llMain, @NonNull LinearLayoutCompat llRate,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llTerms,
      @NonNull LinearLayoutCompat llUser, @NonNull LayoutMainBinding mainview,
      @NonNull NavigationView navView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.drawerAdView = drawerAdView;
    this.drawerView = drawerView;
    this.imageView = imageView;
    this.llMain = llMain;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.llUser = llUser;
    this.mainview = mainview;
    this.navView = navView;
    this.tvName = tvName;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id always ends on the lookup that failed, so the message below names the first absent view
    // in this sequence.
    missingId: {
      id = R.id.drawerAdView;
      AdView drawerAdView = ViewBindings.findChildViewById(rootView, id);
      if (drawerAdView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the drawer, so this step cannot miss and leaves id
      // unchanged; a non-DrawerLayout root throws ClassCastException.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayoutCompat llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayoutCompat llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mainview;
      // Fetched as a plain View because LayoutMainBinding resolves its children below.
      View mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }
      // Fails on its own if the include lacks a child; a missing R.id.tool inside it throws before
      // nav_view and tvName are checked.
      LayoutMainBinding binding_mainview = LayoutMainBinding.bind(mainview);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerView, so both fields refer to
      // one object.
      return new MainBinding((DrawerLayout) rootView, drawerAdView, drawerView, imageView, llMain,
          llRate, llShare, llTerms, llUser, binding_mainview, navView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
