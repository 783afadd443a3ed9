/*
 * Gives typed, non-null access to the views of the activity_circle_detail layout. Callers either
 * use an inflate overload, which inflates the layout and hands the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up the 21 required views one at a time in a
 * fixed order. It calls the private constructor only when every lookup has found a view. The first
 * id with no view stops the lookup and is named in a NullPointerException, so an instance never
 * holds a missing view.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it is given to RelativeLayout, so a root
   * of any other class fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once, by the constructor. bind checks every
   * lookup for null before calling it, so callers may use these fields without null checks.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageFilterView ifvSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllAdd;

  @NonNull
  public final ShapeLinearLayout sllFollow;

  @NonNull
  public final ShapeLinearLayout sllMember;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final ShapeTextView stvHot;

  @NonNull
  public final ShapeTextView stvInfo;

  @NonNull
  public final ShapeTextView stvNew;

  @NonNull
  public final ShapeTextView stvTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share a type, so
   * bind's argument order must match this list exactly; a swap would still compile and bind views
   * to the wrong fields.
   */
  private ActivityCircleDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTitle,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageFilterView ifvSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllAdd,
      @NonNull ShapeLinearLayout sllFollow, @NonNull ShapeLinearLayout sllMember,
      @NonNull ShapeTextView stvFollow, @NonNull ShapeTextView stvHot,
      @NonNull ShapeTextView stvInfo, @NonNull ShapeTextView stvNew, @NonNull ShapeTextView stvTop,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.flTitle = flTitle;
    this.ifvAvatar = ifvAvatar;
    this.ifvSearch = ifvSearch;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.rv = rv;
    this.sllAdd = sllAdd;
    this.sllFollow = sllFollow;
    this.sllMember = sllMember;
    this.stvFollow = stvFollow;
    this.stvHot = stvHot;
    this.stvInfo = stvInfo;
    this.stvNew = stvNew;
    this.stvTop = stvTop;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vPlaceholder = vPlaceholder;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root. The
    // addView below does the attaching, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that, after a failed lookup breaks out, it still
    // holds the id being searched for. Each step must set id before its lookup.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // that null is what each break tests.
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

      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.ifv_search;
      ImageFilterView ifvSearch = ViewBindings.findChildViewById(rootView, id);
      if (ifvSearch == null) {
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_add;
      ShapeLinearLayout sllAdd = ViewBindings.findChildViewById(rootView, id);
      if (sllAdd == null) {
        break missingId;
      }

      id = R.id.sll_follow;
      ShapeLinearLayout sllFollow = ViewBindings.findChildViewById(rootView, id);
      if (sllFollow == null) {
        break missingId;
      }

      id = R.id.sll_member;
      ShapeLinearLayout sllMember = ViewBindings.findChildViewById(rootView, id);
      if (sllMember == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stv_hot;
      ShapeTextView stvHot = ViewBindings.findChildViewById(rootView, id);
      if (stvHot == null) {
        break missingId;
      }

      id = R.id.stv_info;
      ShapeTextView stvInfo = ViewBindings.findChildViewById(rootView, id);
      if (stvInfo == null) {
        break missingId;
      }

      id = R.id.stv_new;
      ShapeTextView stvNew = ViewBindings.findChildViewById(rootView, id);
      if (stvNew == null) {
        break missingId;
      }

      id = R.id.stv_top;
      ShapeTextView stvTop = ViewBindings.findChildViewById(rootView, id);
      if (stvTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null
      // here.
      return new ActivityCircleDetailBinding((RelativeLayout) rootView, abl, cl, flTitle, ifvAvatar,
          ifvSearch, ivBack, ivShare, ivTop, llTop, rv, sllAdd, sllFollow, sllMember, stvFollow,
          stvHot, stvInfo, stvNew, stvTop, tvCount, tvName, vPlaceholder);
    }
    // Only the first missing id is reported, because the block is left at the first null. For
    // example, if every view up to tv_count is found but tv_name is absent, id holds R.id.tv_name
    // and getResourceName turns it into its package:id/tv_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
