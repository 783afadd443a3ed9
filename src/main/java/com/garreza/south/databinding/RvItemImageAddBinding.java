/*
 * Gives typed access to the add cell's root, flAdd and tvCount. Inflation always happens detached
 * and then hands off to bind. bind looks up fl_add and then tv_count beneath the root and builds
 * the holder only when both are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that failed.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_image_add, the last cell of a media grid: a FrameLayout root with the add button
 * and its label.
 */
public final class RvItemImageAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final TextView tvCount;

  private RvItemImageAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards lets both inflate paths share bind.
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.rv_item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImageAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_add;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no descendant has the id.
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new RvItemImageAddBinding((FrameLayout) rootView, flAdd, tvCount);
    }
    // getResourceName yields package:type/entry, so when that view is missing the message ends in
    // id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
