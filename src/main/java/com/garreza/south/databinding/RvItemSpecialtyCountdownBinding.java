/*
 * Binds the rv_item_specialty_countdown layout, whose FrameLayout root holds an ImageFilterView,
 * an ImageView and four TextViews. inflate creates the tree, optionally adds it to a parent and
 * then hands it to bind. bind resolves the six children in a fixed order and builds the binding
 * only when every one is present. A missing child ends the lookup early with a
 * NullPointerException that carries that child's resource name.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class RvItemSpecialtyCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private RvItemSpecialtyCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ifvCover, @NonNull ImageView ivStar, @NonNull TextView tvCost,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.ivStar = ivStar;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSpecialtyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSpecialtyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflating rather than by asking the inflater to attach, so the value
    // kept is the inflated root and not the parent. A null parent with attachToParent true throws
    // when addView is called.
    View root = inflater.inflate(R.layout.rv_item_specialty_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSpecialtyCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: cover, star, cost, name, price, rmb. If both tv_cost and
      // tv_price were absent, the break at tv_cost happens first, and the message names only
      // tv_cost.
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

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, matching the type that getRoot
      // returns.
      return new RvItemSpecialtyCountdownBinding((FrameLayout) rootView, ifvCover, ivStar, tvCost,
          tvName, tvPrice, tvRmb);
    }
    // getResourceName returns the full name, for example "com.garreza.south:id/tv_rmb" when tv_rmb
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
