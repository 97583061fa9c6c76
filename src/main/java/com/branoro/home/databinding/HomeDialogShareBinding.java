/*
 * Wraps the home_dialog_share layout in a typed holder for a RadiusConstraintLayout and five
 * AppCompatTextViews, with a ConstraintLayout as root. Both inflate overloads end in bind, which
 * looks each id up under the given root in declaration order. It builds the holder only when all
 * six are found. A missing id stops the search at once and surfaces as a NullPointerException with
 * that id's resource name, so callers never see a partly filled holder.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branoro.comm.widget.radius.RadiusConstraintLayout;
import com.branoro.home.R;

public final class HomeDialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout rclBottom;

  /**
   * Typed as AppCompatTextView, so bind throws ClassCastException if the view under tv_cancel is
   * of a class that is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  private HomeDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout rclBottom, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvFriend, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.rclBottom = rclBottom;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still applies the parent's layout
    // params to the root. Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.home_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Six lookups follow, each a search of the root's subtree. Their order decides which id the
    // error names when several are absent.
    missingId: {
      id = R.id.rcl_bottom;
      RadiusConstraintLayout rclBottom = rootView.findViewById(id);
      if (rclBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      AppCompatTextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new HomeDialogShareBinding((ConstraintLayout) rootView, rclBottom, tvCancel, tvFriend,
          tvSave, tvTitle, tvWechat);
    }
    // id is left at the lookup that returned null, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
