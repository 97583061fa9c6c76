/*
 * Exposes one AppCompatButton and one AppCompatTextView of a layout whose root is a
 * LinearLayoutCompat. The inflate overloads create the tree from R.layout.F and forward the root
 * to bind. bind resolves both children by id in field order and constructs the holder only when
 * neither is missing.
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

public final class HomeFragmentTemp5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butTemp51;

  @NonNull
  public final AppCompatTextView tv5Content;

  private HomeFragmentTemp5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butTemp51, @NonNull AppCompatTextView tv5Content) {
    this.rootView = rootView;
    this.butTemp51 = butTemp51;
    this.tv5Content = tv5Content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTemp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTemp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The addView below attaches
    // only on request, and it throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTemp5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out leaves id at the lookup that returned null. A present R.id.G with an absent
    // R.id.I1 yields an error naming R.id.I1.
    missingId: {
      id = R.id.G;
      AppCompatButton butTemp51 = rootView.findViewById(id);
      if (butTemp51 == null) {
        break missingId;
      }

      id = R.id.I1;
      AppCompatTextView tv5Content = rootView.findViewById(id);
      if (tv5Content == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails here with ClassCastException.
      return new HomeFragmentTemp5Binding((LinearLayoutCompat) rootView, butTemp51, tv5Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
