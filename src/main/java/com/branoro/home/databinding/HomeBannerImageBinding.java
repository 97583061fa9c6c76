/*
 * Binds the home_banner_image layout, exposing a FrameLayout and two AppCompatImageViews under a
 * ConstraintLayout root. inflate turns the resource into a view tree and delegates to bind. bind
 * stops at the first required id not found and reports its resource name. An instance holds fixed
 * references, so it must be rebuilt when the view tree changes.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.R;

public final class HomeBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  private HomeBannerImageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView videoPlayButton) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.image = image;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_video;
      // findViewById also matches the root itself, so an id set on the root would satisfy a
      // lookup.
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      AppCompatImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // This cast is reached only after all three lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new HomeBannerImageBinding((ConstraintLayout) rootView, flVideo, image,
          videoPlayButton);
    }
    // If fl_video is absent, the message names it and neither image nor video_play_button is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
