/*
 * Wraps the activity_goods_list layout: inflate builds the tree and bind resolves 15 required
 * children by ID, in a fixed order. The private constructor stores the root LinearLayout and those
 * children in final fields. A missing child aborts bind with a NullPointerException that names the
 * first failed ID, so no partly filled binding is ever produced.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Instances come only from bind, through the private constructor, so every field on a live
 * instance has passed its lookup.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * This is the View given to bind, cast to LinearLayout; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor only assigns fields. Each argument is matched by position in bind's call, so
   * the two ImageView arguments, ivBack and ivShare, must not change places.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llOther, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llType, @NonNull RadioGroup rg, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvOther, @NonNull TextView tvSort,
      @NonNull TextView tvType, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llOther = llOther;
    this.llSort = llSort;
    this.llType = llType;
    this.rg = rg;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.tvOther = tvOther;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes get no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can build matching LayoutParams;
    // attachToRoot stays false and the attach is done below.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // A true attachToParent with a null parent throws when addView is called, so these two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's class is not checked until the final cast. A tree whose root is not a LinearLayout
   * gets through every lookup and then throws ClassCastException.
   */
  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups follow alphabetical field order. With both ll_sort and tv_type absent, ll_sort is
    // the one reported.
    missingId: {
      id = R.id.abl;
      // null here means no view under rootView carries the ID. A view of the wrong class would
      // instead fail at the implicit cast to AppBarLayout.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only once all 15 lookups are non-null.
      return new ActivityGoodsListBinding((LinearLayout) rootView, abl, cl, flTitle, ivBack, ivShare,
          llOther, llSort, llType, rg, rv, sllSearch, tvOther, tvSort, tvType, vp2);
    }
    // The message carries the full resource name, e.g. "com.garreza.south:id/abl" when abl is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the contract that every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
