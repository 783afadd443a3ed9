/*
 * Turns the scenery row's layout into a holder with eight child fields of five view types:
 * FlowLayout, ImageFilterView, ImageView, ShapeTextView and TextView. The inflate overloads
 * inflate without attaching and call bind. bind looks up fl_label, ifv_cover, iv_star,
 * stv_distance, tv_free, tv_name, tv_price and tv_rmb in that order beneath the root. The first
 * missing id ends bind with a NullPointerException naming it. Once all are found, the root is cast
 * to LinearLayout and the private constructor fills every field.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.widget.FlowLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Binds rv_item_scenery, shared by the scenery, hotel and restaurant lists: a LinearLayout root
 * with the cover, the collect star, the distance, the name, the labels and the price.
 */
public final class RvItemSceneryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept. Filling fl_label with labels is up to the code that binds the row.
   */
  @NonNull
  public final FlowLayout flLabel;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapeTextView stvDistance;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  private RvItemSceneryBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flLabel,
      @NonNull ImageFilterView ifvCover, @NonNull ImageView ivStar,
      @NonNull ShapeTextView stvDistance, @NonNull TextView tvFree, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.ifvCover = ifvCover;
    this.ivStar = ivStar;
    this.stvDistance = stvDistance;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_scenery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSceneryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_label;
      // Lookups search under the root's children. fl_label is checked first, so a layout missing
      // every view reports only fl_label.
      FlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.stv_distance;
      ShapeTextView stvDistance = ViewBindings.findChildViewById(rootView, id);
      if (stvDistance == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_rmb is the last check, so its id is reported only when the seven views before it were
      // all found.
      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      return new RvItemSceneryBinding((LinearLayout) rootView, flLabel, ifvCover, ivStar,
          stvDistance, tvFree, tvName, tvPrice, tvRmb);
    }
    // getResourceName returns package:type/entry, so the message shows which id was absent, for
    // example id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
