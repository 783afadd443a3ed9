/*
 * Holds typed references to the views of the rv_item_season_scenery layout: a ConstraintLayout
 * root with a FlowLayout, an ImageFilterView, a ShapeTextView and a TextView. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order. It either returns a binding that holds all four children or throws, naming the first
 * child it could not find. Instances cannot change after construction.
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
import com.garreza.south.widget.FlowLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemSeasonSceneryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flLabel;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final ShapeTextView stvDistance;

  @NonNull
  public final TextView tvName;

  private RvItemSeasonSceneryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flLabel, @NonNull ImageFilterView ifvCover,
      @NonNull ShapeTextView stvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.ifvCover = ifvCover;
    this.stvDistance = stvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSeasonSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSeasonSceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater still takes layout params from parent but returns
    // the inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rv_item_season_scenery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSeasonSceneryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_label;
      FlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      // If fl_label is found but ifv_cover is not, the break leaves id at R.id.ifv_cover, so the
      // exception names ifv_cover.
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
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

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new RvItemSeasonSceneryBinding((ConstraintLayout) rootView, flLabel, ifvCover,
          stvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
