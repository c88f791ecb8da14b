/*
 * Holds only the root LinearLayout of layout_drawer. No child views are resolved, so bind succeeds
 * for any LinearLayout root.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.videocallab.R;

public final class LayoutDrawerBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDrawerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is what rejects a null root, naming the parameter
    // in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException.
    return new LayoutDrawerBinding((LinearLayout) rootView);
  }
}
