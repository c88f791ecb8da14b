/*
 * Binds the profile layout, a LinearLayoutCompat form with first and last name inputs wrapped in
 * TextInputLayouts, a submit button, a back image and a top frame. inflate builds the tree, and
 * bind resolves the seven children in a fixed order, failing on the first one absent. The edit
 * texts and their wrappers are separate fields, so code can read text from one and set errors or
 * hints on the other.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltaria.videocallab.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ProfileBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout tlFirst;

  @NonNull
  public final TextInputLayout tlLast;

  /**
   * Private, so every instance has passed bind's checks on all seven children.
   */
  private ProfileBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtLastName,
      @NonNull FrameLayout flTop, @NonNull AppCompatImageView ivBack,
      @NonNull TextInputLayout tlFirst, @NonNull TextInputLayout tlLast) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.tlFirst = tlFirst;
    this.tlLast = tlLast;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Lookup order decides what is reported: if both tlFirst and tlLast are missing, id is left at
    // R.id.tlFirst and only that name appears in the exception.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      // Each edit text is looked up by its own id, apart from its TextInputLayout, so both layers
      // need ids in the layout.
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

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

      id = R.id.tlFirst;
      TextInputLayout tlFirst = ViewBindings.findChildViewById(rootView, id);
      if (tlFirst == null) {
        break missingId;
      }

      id = R.id.tlLast;
      TextInputLayout tlLast = ViewBindings.findChildViewById(rootView, id);
      if (tlLast == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast raises ClassCastException after
      // all lookups pass.
      return new ProfileBinding((LinearLayoutCompat) rootView, btnSubmit, edtFirstName, edtLastName,
          flTop, ivBack, tlFirst, tlLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
