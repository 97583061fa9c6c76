/*
 * Wraps R.layout.o, whose root is itself the single CustomRoundAngleImageView, so bind needs no id
 * lookup and cannot report a missing view.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.imageview.CustomRoundAngleImageView;
import com.branoro.home.R;

import java.util.Objects;

public final class HomeAdapterPictureBinding implements ViewBinding {
  @NonNull
  private final CustomRoundAngleImageView rootView;

  /**
   * The same object as rootView, since both constructor arguments are the root.
   */
  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  private HomeAdapterPictureBinding(@NonNull CustomRoundAngleImageView rootView,
      @NonNull CustomRoundAngleImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CustomRoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the image view itself is returned. addView then attaches it
    // when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterPictureBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    CustomRoundAngleImageView ivIcon = (CustomRoundAngleImageView) rootView;

    return new HomeAdapterPictureBinding(ivIcon, ivIcon);
  }
}
