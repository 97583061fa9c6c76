/*
 * Wraps the home_dialog_home_active layout in a typed holder for two image views. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id,
 * stops at the first one that is absent and reports it, and otherwise returns an instance whose
 * fields are final.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.R;

public final class HomeDialogHomeActiveBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot. bind fills it with the very view it was
   * given, so the children below are its descendants.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeDialogBtn;

  @NonNull
  public final AppCompatImageView ivActiveIcon;

  private HomeDialogHomeActiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeDialogBtn, @NonNull AppCompatImageView ivActiveIcon) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.ivActiveIcon = ivActiveIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but it still receives parent so the root gets layout
    // params from it. Attaching happens by hand just below, and only when asked.
    View root = inflater.inflate(R.layout.home_dialog_home_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHomeActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if close_dialog_btn is absent, id keeps R.id.close_dialog_btn, the block is left
      // at once and iv_active_icon is never looked up.
      id = R.id.close_dialog_btn;
      AppCompatImageView closeDialogBtn = rootView.findViewById(id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.iv_active_icon;
      AppCompatImageView ivActiveIcon = rootView.findViewById(id);
      if (ivActiveIcon == null) {
        break missingId;
      }

      return new HomeDialogHomeActiveBinding((LinearLayoutCompat) rootView, closeDialogBtn,
          ivActiveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
