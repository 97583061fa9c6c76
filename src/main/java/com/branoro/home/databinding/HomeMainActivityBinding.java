/*
 * Gives typed access to a ConstraintLayout root and three of its children: a FloatingActionButton,
 * a BottomNavigationView and a ViewPager2. The inflate overloads build the tree from R.layout.I
 * and pass it to bind. bind exposes the root twice, as rootView and as container, and finds the
 * other three by id in that order before constructing the holder.
 */
package com.branoro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branoro.home.R;

public final class HomeMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final BottomNavigationView homeTabNavView;

  @NonNull
  public final ViewPager2 homeTabViewpager;

  private HomeMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FloatingActionButton floatingBtn,
      @NonNull BottomNavigationView homeTabNavView, @NonNull ViewPager2 homeTabViewpager) {
    this.rootView = rootView;
    this.container = container;
    this.floatingBtn = floatingBtn;
    this.homeTabNavView = homeTabNavView;
    this.homeTabViewpager = homeTabViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.V;
      FloatingActionButton floatingBtn = rootView.findViewById(id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.Z;
      BottomNavigationView homeTabNavView = rootView.findViewById(id);
      if (homeTabNavView == null) {
        break missingId;
      }

      // If the first two views are found and this lookup returns null, id stays R.id.a0 and the
      // error names it.
      id = R.id.a0;
      ViewPager2 homeTabViewpager = rootView.findViewById(id);
      if (homeTabViewpager == null) {
        break missingId;
      }

      return new HomeMainActivityBinding((ConstraintLayout) rootView, container, floatingBtn,
          homeTabNavView, homeTabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
