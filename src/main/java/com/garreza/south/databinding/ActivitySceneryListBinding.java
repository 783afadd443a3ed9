/*
 * Holds typed references to the views of the scenery list layout. The inflate overloads build the
 * tree and pass its root to bind, which finds each required child by ID and builds the binding
 * through the private constructor. Any missing view makes bind throw with that view's resource
 * name, so a returned binding always has every field set.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Only static factories create instances. Each one wraps a single inflated tree and keeps its
 * references unchanged for its whole life.
 */
public final class ActivitySceneryListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so the layout's top element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Argument order must match the call in bind exactly. For instance, tvDistance through tvType
   * are all TextViews, and swapping two of them would compile but wire the wrong labels.
   */
  private ActivitySceneryListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull ImageView ivBack, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llSort, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llType, @NonNull RadioGroup rg, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvDistance, @NonNull TextView tvOther,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vTop, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.ivBack = ivBack;
    this.llDistance = llDistance;
    this.llOther = llOther;
    this.llSort = llSort;
    this.llTop = llTop;
    this.llType = llType;
    this.rg = rg;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.tvDistance = tvDistance;
    this.tvOther = tvOther;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vTop = vTop;
    this.vp2 = vp2;
  }

  /**
   * Returns the exact root that bind was given, not a new or wrapped view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The caller must add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static ActivitySceneryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root itself, so the binding wraps the layout root rather
   * than the parent. attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivitySceneryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scenery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child, so one call either returns a complete binding or
   * throws.
   */
  @NonNull
  public static ActivitySceneryListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Any break skips the return. id is assigned before each lookup, so at the error code it holds
    // the ID that failed.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Because this lookup asks only for a View, any element type with this ID passes the check.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new ActivitySceneryListBinding((RelativeLayout) rootView, abl, cl, ivBack, llDistance,
          llOther, llSort, llTop, llType, rg, rv, sllSearch, tvDistance, tvOther, tvSort, tvTitle,
          tvType, vTop, vp2);
    }
    // Reached only by a break. The full resource name, for example one ending in id/rg, shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
