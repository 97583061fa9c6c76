/*
 * Gives callers typed final fields for the eleven AppCompatButton children and one
 * AppCompatTextView of a single layout, so no caller repeats findViewById. Both inflate overloads
 * build the tree from R.layout.B and pass its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only once all twelve are found. References are set
 * once and never reassigned, so a new inflation needs a new holder.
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

public final class HomeFragmentTemp1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butTemp11;

  @NonNull
  public final AppCompatButton butTemp110;

  @NonNull
  public final AppCompatButton butTemp111;

  @NonNull
  public final AppCompatButton butTemp12;

  @NonNull
  public final AppCompatButton butTemp13;

  @NonNull
  public final AppCompatButton butTemp14;

  @NonNull
  public final AppCompatButton butTemp15;

  @NonNull
  public final AppCompatButton butTemp16;

  @NonNull
  public final AppCompatButton butTemp17;

  @NonNull
  public final AppCompatButton butTemp18;

  @NonNull
  public final AppCompatButton butTemp19;

  @NonNull
  public final AppCompatTextView tv1Content;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call in bind.
   */
  private HomeFragmentTemp1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butTemp11, @NonNull AppCompatButton butTemp110,
      @NonNull AppCompatButton butTemp111, @NonNull AppCompatButton butTemp12,
      @NonNull AppCompatButton butTemp13, @NonNull AppCompatButton butTemp14,
      @NonNull AppCompatButton butTemp15, @NonNull AppCompatButton butTemp16,
      @NonNull AppCompatButton butTemp17, @NonNull AppCompatButton butTemp18,
      @NonNull AppCompatButton butTemp19, @NonNull AppCompatTextView tv1Content) {
    this.rootView = rootView;
    this.butTemp11 = butTemp11;
    this.butTemp110 = butTemp110;
    this.butTemp111 = butTemp111;
    this.butTemp12 = butTemp12;
    this.butTemp13 = butTemp13;
    this.butTemp14 = butTemp14;
    this.butTemp15 = butTemp15;
    this.butTemp16 = butTemp16;
    this.butTemp17 = butTemp17;
    this.butTemp18 = butTemp18;
    this.butTemp19 = butTemp19;
    this.tv1Content = tv1Content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTemp1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout_ attributes against any
    // container, so the caller supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTemp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below only when asked. If
    // attachToParent is true and parent is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTemp1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if the first three buttons are found and the lookup of R.id.n returns null, the
    // error names that id and no later lookup runs.
    missingId: {
      id = R.id.k;
      AppCompatButton butTemp11 = rootView.findViewById(id);
      if (butTemp11 == null) {
        break missingId;
      }

      id = R.id.l;
      AppCompatButton butTemp110 = rootView.findViewById(id);
      if (butTemp110 == null) {
        break missingId;
      }

      id = R.id.m;
      AppCompatButton butTemp111 = rootView.findViewById(id);
      if (butTemp111 == null) {
        break missingId;
      }

      id = R.id.n;
      AppCompatButton butTemp12 = rootView.findViewById(id);
      if (butTemp12 == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatButton butTemp13 = rootView.findViewById(id);
      if (butTemp13 == null) {
        break missingId;
      }

      id = R.id.p;
      AppCompatButton butTemp14 = rootView.findViewById(id);
      if (butTemp14 == null) {
        break missingId;
      }

      id = R.id.q;
      AppCompatButton butTemp15 = rootView.findViewById(id);
      if (butTemp15 == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatButton butTemp16 = rootView.findViewById(id);
      if (butTemp16 == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatButton butTemp17 = rootView.findViewById(id);
      if (butTemp17 == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatButton butTemp18 = rootView.findViewById(id);
      if (butTemp18 == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatButton butTemp19 = rootView.findViewById(id);
      if (butTemp19 == null) {
        break missingId;
      }

      id = R.id.E1;
      AppCompatTextView tv1Content = rootView.findViewById(id);
      if (tv1Content == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. This cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new HomeFragmentTemp1Binding((LinearLayoutCompat) rootView, butTemp11, butTemp110,
          butTemp111, butTemp12, butTemp13, butTemp14, butTemp15, butTemp16, butTemp17, butTemp18,
          butTemp19, tv1Content);
    }
    // Turns the numeric id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
