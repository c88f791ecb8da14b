/*
 * Binds the intro layout, whose root is a LinearLayoutCompat holding the llNext container and a
 * native ad TemplateView. inflate builds the tree, and bind checks both children before returning
 * a binding that exposes them as fields.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltaria.videocallab.R;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class IntroBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNext;

  @NonNull
  public final TemplateView myTemplate;

  private IntroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNext, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.llNext = llNext;
    this.myTemplate = myTemplate;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below fail, so pass a parent
    // whenever attaching.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Only two lookups happen, so the throw below names either R.id.llNext or R.id.my_template,
    // whichever was first found missing.
    missingId: {
      id = R.id.llNext;
      LinearLayoutCompat llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new IntroBinding((LinearLayoutCompat) rootView, llNext, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
