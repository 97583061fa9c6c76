/*
 * Binds the views of the home_main_activity layout to typed, non-null fields. The inflate methods
 * create the root and then call bind, which takes the root itself as container and finds the three
 * other views by id. A missing view ends binding with an exception that names its id. The finished
 * object keeps only final references.
 */
package com.branoro.mall.databinding;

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
import com.branoro.mall.R;

public final class HomeMainActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same instance is also stored as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final BottomNavigationView homeTabNavView;

  @NonNull
  public final ViewPager2 homeTabViewpager;

  /**
   * Only bind calls this, after checking each looked-up view, so the constructor only stores
   * references.
   */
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

  /**
   * The parent only supplies layout params because attachToRoot is false; attaching is done by
   * addView afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // container is the root itself, not a child found by id, so it needs no null check. The cast
      // throws ClassCastException at once if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.floating_btn;
      // Lookup order matters for errors: with both floating_btn and home_tab_viewpager missing,
      // the message names floating_btn.
      FloatingActionButton floatingBtn = rootView.findViewById(id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.home_tab_nav_view;
      BottomNavigationView homeTabNavView = rootView.findViewById(id);
      if (homeTabNavView == null) {
        break missingId;
      }

      id = R.id.home_tab_viewpager;
      ViewPager2 homeTabViewpager = rootView.findViewById(id);
      if (homeTabViewpager == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; rootView and container are the same object.
      return new HomeMainActivityBinding((ConstraintLayout) rootView, container, floatingBtn,
          homeTabNavView, homeTabViewpager);
    }
    // id holds the last id tried, which is the missing one; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
