/*
 * Wraps the call_connect layout. inflate builds the view tree and passes it to bind. bind finds
 * the Lottie animation, the two image views, the surface view and the video view under the root
 * and stores them in final fields. Callers use these fields for the children and getRoot for the
 * tree. The layout must keep all five ids and a RelativeLayout root, or bind throws.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.videocallab.R;

import androidx.viewbinding.ViewBindings;

public final class CallConnectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivReciver;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final SurfaceView mSurfaceView;

  @NonNull
  public final VideoView videoview;

  /**
   * Private, so instances come only from bind, which checks every field for null first.
   */
  private CallConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView ivReciver,
      @NonNull AppCompatImageView ivVideo, @NonNull SurfaceView mSurfaceView,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivReciver = ivReciver;
    this.ivVideo = ivVideo;
    this.mSurfaceView = mSurfaceView;
    this.videoview = videoview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching yet; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallConnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the view that was not found: a missing ivVideo leaves id at R.id.ivVideo.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivReciver;
      AppCompatImageView ivReciver = ViewBindings.findChildViewById(rootView, id);
      if (ivReciver == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      SurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type raises ClassCastException
      // here.
      return new CallConnectBinding((RelativeLayout) rootView, animationView, ivReciver, ivVideo,
          mSurfaceView, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
