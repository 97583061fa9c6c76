/*
 * Binds a layout whose root is a NestedScrollView with a ConstraintLayout, a text view and an
 * image view found by id within its tree. inflate builds the tree and passes the root to bind,
 * which checks the three ids in order and stops at the first one that is missing. A missing view
 * throws a NullPointerException naming its resource, and the root must be a NestedScrollView for
 * the final cast to succeed.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;

public final class MineLayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout emptyDataLayout;

  @NonNull
  public final AppCompatTextView emptyDataText;

  @NonNull
  public final AppCompatImageView emptyImg;

  private MineLayoutEmptyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout emptyDataLayout, @NonNull AppCompatTextView emptyDataText,
      @NonNull AppCompatImageView emptyImg) {
    this.rootView = rootView;
    this.emptyDataLayout = emptyDataLayout;
    this.emptyDataText = emptyDataText;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root instead of the parent. A given
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutEmptyDataBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The lookups run in the order layout, text, image, so a layout missing both the text and
      // the image view reports only the text view.
      id = R.id.O;
      ConstraintLayout emptyDataLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.P;
      AppCompatTextView emptyDataText = (AppCompatTextView) rootView.findViewById(id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.Q;
      AppCompatImageView emptyImg = (AppCompatImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type would be.
      return new MineLayoutEmptyDataBinding((NestedScrollView) rootView, emptyDataLayout,
          emptyDataText, emptyImg);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
