/*
 * Binds the web page layout, a SmartRefreshLayout root wrapping a WebView, to typed fields. The
 * inflate overloads build the tree and hand it to bind. bind looks up the web view and fails fast
 * with the missing resource name instead of returning a half-filled binding.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public final class MineActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final WebView loadWebview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MineActivityWebviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull WebView loadWebview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadWebview = loadWebview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The manual addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.mine_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWebviewBinding bind(@NonNull View rootView) {
    // id stays set to the last resource searched for, so the message after the break names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.load_webview;
      WebView loadWebview = (WebView) rootView.findViewById(id);
      if (loadWebview == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so refreshLayout is the same object that getRoot
      // returns.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MineActivityWebviewBinding((SmartRefreshLayout) rootView, loadWebview,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
