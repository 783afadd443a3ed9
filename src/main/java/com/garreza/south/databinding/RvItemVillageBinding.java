/*
 * Binds the rv_item_village layout, a ConstraintLayout root with one ImageFilterView and one
 * TextView. It follows the path from inflate to bind: bind looks up ifv_cover and then tv_name,
 * and returns a binding only when both exist.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class RvItemVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final TextView tvName;

  private RvItemVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params. Attaching happens separately, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.rv_item_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVillageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If ifv_cover is missing, id stays R.id.ifv_cover, and tv_name is not looked up.
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a view other than a ConstraintLayout,
      // even when both children were found.
      return new RvItemVillageBinding((ConstraintLayout) rootView, ifvCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
