/*
 * Binds fragment_main_circle, a RelativeLayout-rooted layout, and exposes twenty views. They are
 * an app bar, a coordinator, a top frame, four image views, a LinearLayout, three RelativeLayouts,
 * two RecyclerViews, a ShapeLinearLayout and six ShapeTextViews. Inflation and direct binding both
 * pass through bind, which resolves the ids one by one. It either returns a fully populated
 * binding or throws, naming the first missing id. The binding only holds references and configures
 * nothing, so adapters, listeners and layout managers are left to whoever uses the exposed fields.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class FragmentMainCircleBinding implements ViewBinding {
  /**
   * The root type is fixed as RelativeLayout both here and in the cast in bind, so changing the
   * layout's root element means changing both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field, abl and cl are found by id anywhere beneath the root, so they need not be
   * direct children of it.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlStrategy;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final ShapeLinearLayout sllAdd;

  @NonNull
  public final ShapeTextView stvAll;

  @NonNull
  public final ShapeTextView stvHot;

  @NonNull
  public final ShapeTextView stvLog;

  @NonNull
  public final ShapeTextView stvNew;

  @NonNull
  public final ShapeTextView stvStrategy;

  @NonNull
  public final ShapeTextView stvTop;

  /**
   * Twenty parameters, many sharing a type (four ImageView, three RelativeLayout, six
   * ShapeTextView). Their order must match the argument list in bind, since a swapped pair such as
   * stvHot and stvNew would compile and bind the wrong view to each field.
   */
  private FragmentMainCircleBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTop, @NonNull ImageView ivAll,
      @NonNull ImageView ivBack, @NonNull ImageView ivLog, @NonNull ImageView ivStrategy,
      @NonNull LinearLayout llRefresh, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlLog,
      @NonNull RelativeLayout rlStrategy, @NonNull RecyclerView rvBlog,
      @NonNull RecyclerView rvTraveler, @NonNull ShapeLinearLayout sllAdd,
      @NonNull ShapeTextView stvAll, @NonNull ShapeTextView stvHot, @NonNull ShapeTextView stvLog,
      @NonNull ShapeTextView stvNew, @NonNull ShapeTextView stvStrategy,
      @NonNull ShapeTextView stvTop) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.flTop = flTop;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivLog = ivLog;
    this.ivStrategy = ivStrategy;
    this.llRefresh = llRefresh;
    this.rlAll = rlAll;
    this.rlLog = rlLog;
    this.rlStrategy = rlStrategy;
    this.rvBlog = rvBlog;
    this.rvTraveler = rvTraveler;
    this.sllAdd = sllAdd;
    this.stvAll = stvAll;
    this.stvHot = stvHot;
    this.stvLog = stvLog;
    this.stvNew = stvNew;
    this.stvStrategy = stvStrategy;
    this.stvTop = stvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and whoever
    // adds getRoot() to a hierarchy supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take LayoutParams suited to parent, yet
    // still returns the root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCircleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break carries
    // exactly that id; with twenty checks, a layout lacking rv_blog, sll_add and stv_top reports
    // rv_blog, the earliest in this sequence.
    missingId: {
      id = R.id.abl;
      // findChildViewById returns null rather than throwing when no descendant has the id; a
      // descendant with the id but a different class fails here with ClassCastException through
      // the inferred generic type.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.iv_strategy;
      ImageView ivStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategy == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_log;
      RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_strategy;
      RelativeLayout rlStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategy == null) {
        break missingId;
      }

      id = R.id.rv_blog;
      RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      id = R.id.rv_traveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.sll_add;
      ShapeLinearLayout sllAdd = ViewBindings.findChildViewById(rootView, id);
      if (sllAdd == null) {
        break missingId;
      }

      id = R.id.stv_all;
      ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
      if (stvAll == null) {
        break missingId;
      }

      id = R.id.stv_hot;
      ShapeTextView stvHot = ViewBindings.findChildViewById(rootView, id);
      if (stvHot == null) {
        break missingId;
      }

      id = R.id.stv_log;
      ShapeTextView stvLog = ViewBindings.findChildViewById(rootView, id);
      if (stvLog == null) {
        break missingId;
      }

      id = R.id.stv_new;
      ShapeTextView stvNew = ViewBindings.findChildViewById(rootView, id);
      if (stvNew == null) {
        break missingId;
      }

      id = R.id.stv_strategy;
      ShapeTextView stvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (stvStrategy == null) {
        break missingId;
      }

      id = R.id.stv_top;
      ShapeTextView stvTop = ViewBindings.findChildViewById(rootView, id);
      if (stvTop == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentMainCircleBinding((RelativeLayout) rootView, abl, cl, flTop, ivAll, ivBack,
          ivLog, ivStrategy, llRefresh, rlAll, rlLog, rlStrategy, rvBlog, rvTraveler, sllAdd,
          stvAll, stvHot, stvLog, stvNew, stvStrategy, stvTop);
    }
    // Runs only after a break, because the block otherwise returns; getResourceName yields the
    // package:type/entry form of the id so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
