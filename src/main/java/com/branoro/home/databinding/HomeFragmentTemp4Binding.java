/*
 * Holds typed references to one AppCompatButton and one AppCompatTextView inside a
 * LinearLayoutCompat root. Either inflate overload builds the tree from R.layout.E and passes it
 * to bind, which finds the button and then the text view by id and builds the holder only if both
 * exist.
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

public final class HomeFragmentTemp4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butTemp41;

  @NonNull
  public final AppCompatTextView tv4Content;

  private HomeFragmentTemp4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butTemp41, @NonNull AppCompatTextView tv4Content) {
    this.rootView = rootView;
    this.butTemp41 = butTemp41;
    this.tv4Content = tv4Content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTemp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTemp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView below when
    // attachToParent is true, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTemp4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the value of the lookup that failed. If R.id.F is found but R.id.H1 is not, the
    // message names R.id.H1.
    missingId: {
      id = R.id.F;
      AppCompatButton butTemp41 = rootView.findViewById(id);
      if (butTemp41 == null) {
        break missingId;
      }

      id = R.id.H1;
      AppCompatTextView tv4Content = rootView.findViewById(id);
      if (tv4Content == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new HomeFragmentTemp4Binding((LinearLayoutCompat) rootView, butTemp41, tv4Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
