/*
 * Binds the cancel-order row layout, whose whole content is a single TextView that also serves as
 * its root.
 */
package com.branoro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branoro.mine.R;

import java.util.Objects;

public final class MineAdapterCancelOrderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MineAdapterCancelOrderItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_adapter_cancel_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterCancelOrderItemBinding bind(@NonNull View rootView) {
    // This layout needs no child lookups, so a null root fails here with a NullPointerException
    // whose message is "rootView", rather than inside a later call.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the content view, so tvContent, rootView and getRoot all refer to one TextView.
    // A root of another class throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new MineAdapterCancelOrderItemBinding((TextView) rootView, tvContent);
  }
}
