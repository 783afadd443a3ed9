/*
 * Wraps the restaurant row's root and its five named children, including a RecyclerView and a
 * ShapeTextView, in a holder of final fields. inflate builds the tree without attaching it and
 * calls bind. bind resolves ifv_avatar, rv, stv_distance, tv_name and tv_score in that order,
 * casts the root to LinearLayout and constructs the holder. Any id that cannot be found ends the
 * sequence with a NullPointerException naming it, so the holder is never partly filled.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Binds rv_item_restaurant: a LinearLayout root with the restaurant row and the grid of its dishes.
 */
public final class RvItemRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  /**
   * Only the reference is captured here. Its layout manager and adapter have to be set by the code
   * using the row.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private RvItemRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull RecyclerView rv,
      @NonNull ShapeTextView stvDistance, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.rv = rv;
    this.stvDistance = stvDistance;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, if present, only provides layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.rv_item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRestaurantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById checks the root's children one by one and returns the first match. If
      // two views under the root shared the id rv, the one under the earlier child would be taken.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_distance;
      ShapeTextView stvDistance = ViewBindings.findChildViewById(rootView, id);
      if (stvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new RvItemRestaurantBinding((LinearLayout) rootView, ifvAvatar, rv, stvDistance,
          tvName, tvScore);
    }
    // For a missing tv_score the message ends in id/tv_score, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
