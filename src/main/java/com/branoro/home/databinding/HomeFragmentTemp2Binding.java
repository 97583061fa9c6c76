/*
 * Holds typed references to one AppCompatButton and one AppCompatTextView of a layout rooted in a
 * LinearLayoutCompat. The inflate overloads build the tree from R.layout.C and hand it to bind,
 * which finds both children by id, button first, before building the holder.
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

public final class HomeFragmentTemp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butTemp21;

  @NonNull
  public final AppCompatTextView tv2Content;

  private HomeFragmentTemp2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butTemp21, @NonNull AppCompatTextView tv2Content) {
    this.rootView = rootView;
    this.butTemp21 = butTemp21;
    this.tv2Content = tv2Content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTemp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTemp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added afterward only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTemp2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup leaves id at the id just tried. If the button is found but the text view is
    // not, the error names R.id.F1.
    missingId: {
      id = R.id.v;
      AppCompatButton butTemp21 = rootView.findViewById(id);
      if (butTemp21 == null) {
        break missingId;
      }

      id = R.id.F1;
      AppCompatTextView tv2Content = rootView.findViewById(id);
      if (tv2Content == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayoutCompat.
      return new HomeFragmentTemp2Binding((LinearLayoutCompat) rootView, butTemp21, tv2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
