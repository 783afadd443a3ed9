/*
 * Gives typed access to twenty-two views of the activity_hotel_list layout. inflate builds the
 * tree from R.layout.activity_hotel_list and passes its root to bind. bind resolves each ID in
 * turn, and the first one that finds nothing ends the search with an exception naming that ID.
 * Only when all are found does the private constructor receive the root and the views, storing
 * them in final fields that getRoot and the public fields then expose.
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
import com.talbelix.shape.view.ShapeTextView;

/**
 * Instances come only from bind, since the single constructor is private and the class is final.
 */
public final class ActivityHotelListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once by the constructor and never null, because bind only
   * constructs after each lookup returned a view.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHotel;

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
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlHotel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ShapeTextView stvHome;

  @NonNull
  public final ShapeTextView stvHotel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Argument order must match the call in bind: several parameters share a type, such as the five
   * LinearLayouts and the four TextViews, so a swap compiles but stores the wrong views.
   */
  private ActivityHotelListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull ImageView ivHotel, @NonNull LinearLayout llDistance, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTop, @NonNull LinearLayout llType,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlHotel,
      @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllSearch,
      @NonNull ShapeTextView stvHome, @NonNull ShapeTextView stvHotel,
      @NonNull TextView tvDistance, @NonNull TextView tvOther, @NonNull TextView tvSort,
      @NonNull TextView tvType, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivHotel = ivHotel;
    this.llDistance = llDistance;
    this.llOther = llOther;
    this.llSort = llSort;
    this.llTop = llTop;
    this.llType = llType;
    this.rg = rg;
    this.rlHome = rlHome;
    this.rlHotel = rlHotel;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.stvHome = stvHome;
    this.stvHotel = stvHotel;
    this.tvDistance = tvDistance;
    this.tvOther = tvOther;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach, giving a root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach stays false
    // so the result is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_hotel_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing view throws with root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; either all twenty-two IDs resolve under rootView
   * or the method throws, never returning a partial binding.
   */
  @NonNull
  public static ActivityHotelListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // A failed lookup breaks out of this block past the return, landing on the throw with id still
    // set to the ID that was not found.
    missingId: {
      // If several IDs are missing, only the first in this order is reported; with abl present but
      // cl absent, id ends as R.id.cl and the message names cl.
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

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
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

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_hotel;
      RelativeLayout rlHotel = ViewBindings.findChildViewById(rootView, id);
      if (rlHotel == null) {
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

      id = R.id.stv_home;
      ShapeTextView stvHome = ViewBindings.findChildViewById(rootView, id);
      if (stvHome == null) {
        break missingId;
      }

      id = R.id.stv_hotel;
      ShapeTextView stvHotel = ViewBindings.findChildViewById(rootView, id);
      if (stvHotel == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Final lookup; finding vp2 is the last condition before the constructor runs.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root holding every ID fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityHotelListBinding((RelativeLayout) rootView, abl, cl, ivBack, ivHome,
          ivHotel, llDistance, llOther, llSort, llTop, llType, rg, rlHome, rlHotel, rv, sllSearch,
          stvHome, stvHotel, tvDistance, tvOther, tvSort, tvType, vp2);
    }
    // Converts the numeric ID into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
