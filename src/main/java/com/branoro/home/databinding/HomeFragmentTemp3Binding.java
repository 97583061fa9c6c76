/*
 * Gives callers typed final fields for nine AppCompatButton children and one AppCompatTextView of
 * a layout rooted in a LinearLayoutCompat. The inflate overloads build the tree from R.layout.D
 * and pass its root to bind. bind looks the ten children up by id in field order and constructs
 * the holder only when none is missing. Fields are set once and never reassigned.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.branoro.home.R;

public final class HomeFragmentTemp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butTemp31;

  @NonNull
  public final AppCompatButton butTemp32;

  @NonNull
  public final AppCompatButton butTemp33;

  @NonNull
  public final AppCompatButton butTemp34;

  @NonNull
  public final AppCompatButton butTemp35;

  @NonNull
  public final AppCompatButton butTemp36;

  @NonNull
  public final AppCompatButton butTemp37;

  @NonNull
  public final AppCompatButton butTemp38;

  @NonNull
  public final AppCompatButton butTemp39;

  @NonNull
  public final AppCompatTextView tv3Content;

  /**
   * Private, so every instance passes through the checks in bind. Arguments follow the same order
   * as the fields and the lookups.
   */
  private HomeFragmentTemp3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butTemp31, @NonNull AppCompatButton butTemp32,
      @NonNull AppCompatButton butTemp33, @NonNull AppCompatButton butTemp34,
      @NonNull AppCompatButton butTemp35, @NonNull AppCompatButton butTemp36,
      @NonNull AppCompatButton butTemp37, @NonNull AppCompatButton butTemp38,
      @NonNull AppCompatButton butTemp39, @NonNull AppCompatTextView tv3Content) {
    this.rootView = rootView;
    this.butTemp31 = butTemp31;
    this.butTemp32 = butTemp32;
    this.butTemp33 = butTemp33;
    this.butTemp34 = butTemp34;
    this.butTemp35 = butTemp35;
    this.butTemp36 = butTemp36;
    this.butTemp37 = butTemp37;
    this.butTemp38 = butTemp38;
    this.butTemp39 = butTemp39;
    this.tv3Content = tv3Content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTemp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below runs only when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTemp3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every null result breaks out with id unchanged since the failed lookup. For example, a
    // missing view for R.id.A after four found buttons makes the error name R.id.A and skips the
    // last five lookups.
    missingId: {
      id = R.id.w;
      AppCompatButton butTemp31 = rootView.findViewById(id);
      if (butTemp31 == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatButton butTemp32 = rootView.findViewById(id);
      if (butTemp32 == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatButton butTemp33 = rootView.findViewById(id);
      if (butTemp33 == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatButton butTemp34 = rootView.findViewById(id);
      if (butTemp34 == null) {
        break missingId;
      }

      id = R.id.A;
      AppCompatButton butTemp35 = rootView.findViewById(id);
      if (butTemp35 == null) {
        break missingId;
      }

      id = R.id.B;
      AppCompatButton butTemp36 = rootView.findViewById(id);
      if (butTemp36 == null) {
        break missingId;
      }

      id = R.id.C;
      AppCompatButton butTemp37 = rootView.findViewById(id);
      if (butTemp37 == null) {
        break missingId;
      }

      id = R.id.D;
      AppCompatButton butTemp38 = rootView.findViewById(id);
      if (butTemp38 == null) {
        break missingId;
      }

      id = R.id.E;
      AppCompatButton butTemp39 = rootView.findViewById(id);
      if (butTemp39 == null) {
        break missingId;
      }

      id = R.id.G1;
      AppCompatTextView tv3Content = rootView.findViewById(id);
      if (tv3Content == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The root cast throws ClassCastException for any
      // other root type.
      return new HomeFragmentTemp3Binding((LinearLayoutCompat) rootView, butTemp31, butTemp32,
          butTemp33, butTemp34, butTemp35, butTemp36, butTemp37, butTemp38, butTemp39, tv3Content);
    }
    // Maps the numeric id back to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
