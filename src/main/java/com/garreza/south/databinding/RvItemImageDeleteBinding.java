/*
 * Collects the delete cell's views, a root plus ifvImage and ivPlay, into one holder with final
 * fields. The static inflate methods produce a detached view and hand it to bind. bind resolves
 * ifv_image first and iv_play second and casts the root to FrameLayout. A layout lacking either
 * view stops with a NullPointerException instead of yielding a partly filled holder.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_image_delete: a FrameLayout root with a picked picture and the video mark.
 */
public final class RvItemImageDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ifvImage;

  @NonNull
  public final ImageView ivPlay;

  private RvItemImageDeleteBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ifvImage,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ifvImage = ifvImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemImageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the layout parameters of the inflated root even though the root
    // is not attached at this step.
    View root = inflater.inflate(R.layout.rv_item_image_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImageDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ifv_image;
      // The generic return is cast to the declared type on assignment. An ifv_image id placed on a
      // view of another class therefore fails with a ClassCastException here.
      ImageFilterView ifvImage = ViewBindings.findChildViewById(rootView, id);
      if (ifvImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new RvItemImageDeleteBinding((FrameLayout) rootView, ifvImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
