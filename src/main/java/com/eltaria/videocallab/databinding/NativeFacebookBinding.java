/*
 * Binds the native_facebook layout, whose root LinearLayout also serves as llNative and which must
 * contain a NativeAdLayout under native_ad_container. inflate builds the tree standalone.
 * CallNowBinding calls bind directly on an included copy of this layout.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.videocallab.R;
import com.facebook.ads.NativeAdLayout;

import androidx.viewbinding.ViewBindings;

public final class NativeFacebookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private NativeFacebookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNative,
      @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.llNative = llNative;
    this.nativeAdContainer = nativeAdContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since attaching is done by addView below.
   */
  @NonNull
  public static NativeFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFacebookBinding bind(@NonNull View rootView) {
    // The root layout doubles as the llNative view.
    LinearLayout llNative = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before the null check.
    int id;
    // With a single lookup, the throw can only report R.id.native_ad_container.
    missingId: {
      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // rootView and llNative are the same object, so getRoot() and llNative return one view.
      return new NativeFacebookBinding((LinearLayout) rootView, llNative, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
