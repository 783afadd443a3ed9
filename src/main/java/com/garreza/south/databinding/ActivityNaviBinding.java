/*
 * Binds the views of the activity_navi layout to typed fields, so callers need no lookups of their
 * own. A caller either inflates the layout through one of the inflate methods, which end in bind,
 * or passes a view that is already inflated straight to bind. bind looks up seventeen child views
 * by id in a fixed order and builds the object only when it finds all of them. The first view it
 * cannot find stops it with an exception that names that id. The fields never change after
 * construction, and getRoot returns the RelativeLayout under which bind found every one of them.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityNaviBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so if the layout's
   * top element changes, this type must change with it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llScenery;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvHotel;

  @NonNull
  public final RecyclerView rvScenery;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvScenery;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityNaviBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlaceholder, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llFood, @NonNull LinearLayout llHotel, @NonNull LinearLayout llScenery,
      @NonNull LinearLayout llTarget, @NonNull RecyclerView rvFood, @NonNull RecyclerView rvHotel,
      @NonNull RecyclerView rvScenery, @NonNull ShapeTextView stvNext,
      @NonNull TextView tvDuration, @NonNull TextView tvFood, @NonNull TextView tvHotel,
      @NonNull TextView tvScenery, @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlaceholder = ivPlaceholder;
    this.llDuration = llDuration;
    this.llFood = llFood;
    this.llHotel = llHotel;
    this.llScenery = llScenery;
    this.llTarget = llTarget;
    this.rvFood = rvFood;
    this.rvHotel = rvHotel;
    this.rvScenery = rvScenery;
    this.stvNext = stvNext;
    this.tvDuration = tvDuration;
    this.tvFood = tvFood;
    this.tvHotel = tvHotel;
    this.tvScenery = tvScenery;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root is inflated without a parent from which
   * to build its layout parameters.
   */
  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent is still passed so that the root's layout
    // attributes become LayoutParams for that parent, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_navi, parent, false);
    // Attaching happens before bind, so if bind then throws, the views are already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the cast at the end throws
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityNaviBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // The checks run in this fixed order, so only the first absent id is reported. If both ll_food
    // and rv_hotel were missing, the message would name ll_food, and rv_hotel would never be
    // looked up.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_scenery;
      LinearLayout llScenery = ViewBindings.findChildViewById(rootView, id);
      if (llScenery == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.rv_hotel;
      RecyclerView rvHotel = ViewBindings.findChildViewById(rootView, id);
      if (rvHotel == null) {
        break missingId;
      }

      id = R.id.rv_scenery;
      RecyclerView rvScenery = ViewBindings.findChildViewById(rootView, id);
      if (rvScenery == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_scenery;
      TextView tvScenery = ViewBindings.findChildViewById(rootView, id);
      if (tvScenery == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every constructor argument
      // meets its NonNull contract.
      return new ActivityNaviBinding((RelativeLayout) rootView, ivBack, ivPlaceholder, llDuration,
          llFood, llHotel, llScenery, llTarget, rvFood, rvHotel, rvScenery, stvNext, tvDuration,
          tvFood, tvHotel, tvScenery, tvTarget, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // a readable name such as id/iv_back instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; on success every field
    // is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
