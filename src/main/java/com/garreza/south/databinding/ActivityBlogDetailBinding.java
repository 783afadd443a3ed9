/*
 * Gives typed access to the eighteen required views of the activity_blog_detail layout, among them
 * an AppBarLayout, a CoordinatorLayout, two RecyclerViews and several text and shape views. Both
 * inflate overloads build the tree from R.layout.activity_blog_detail and hand its root to bind.
 * bind looks each child up by id in a fixed order and stops at the first one that is absent. When
 * all are found, it builds the binding with the root cast to LinearLayout. Each view is stored
 * once in a final field, so the binding only ever refers to the tree passed to bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityBlogDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete LinearLayout type, so callers can pass it straight
   * to setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeLinearLayout sllAdd;

  @NonNull
  public final ShapeLinearLayout sllLog;

  @NonNull
  public final ShapeLinearLayout sllStrategy;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding can only come from bind, which supplies every view only after its lookup
   * has succeeded.
   */
  private ActivityBlogDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llTop, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull ShapeLinearLayout sllAdd,
      @NonNull ShapeLinearLayout sllLog, @NonNull ShapeLinearLayout sllStrategy,
      @NonNull ShapeTextView stvFollow, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvGood, @NonNull TextView tvLoc, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.ifvAvatar = ifvAvatar;
    this.ivBack = ivBack;
    this.llGood = llGood;
    this.llTop = llTop;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.sllAdd = sllAdd;
    this.sllLog = sllLog;
    this.sllStrategy = sllStrategy;
    this.stvFollow = stvFollow;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGood = tvGood;
    this.tvLoc = tvLoc;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing the parent only lets the inflater
    // size the root's layout params, and attaching happens through addView below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that when a lookup fails the error below can name that
    // exact view.
    int id;
    // Each null result breaks out of this labeled block and skips the constructor call. Control
    // then falls to the lines after the block, which only run on failure.
    missingId: {
      // First in the lookup order: if abl is missing it is reported, even when later views such as
      // tv_time are missing too.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      // cl is found as a descendant of the root, not as the root itself. The root is cast to
      // LinearLayout below, not CoordinatorLayout.
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sll_add;
      ShapeLinearLayout sllAdd = ViewBindings.findChildViewById(rootView, id);
      if (sllAdd == null) {
        break missingId;
      }

      id = R.id.sll_log;
      ShapeLinearLayout sllLog = ViewBindings.findChildViewById(rootView, id);
      if (sllLog == null) {
        break missingId;
      }

      id = R.id.sll_strategy;
      ShapeLinearLayout sllStrategy = ViewBindings.findChildViewById(rootView, id);
      if (sllStrategy == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast fails with
      // ClassCastException if the tree's root is some other view type.
      return new ActivityBlogDetailBinding((LinearLayout) rootView, abl, cl, ifvAvatar, ivBack,
          llGood, llTop, rvComment, rvImage, sllAdd, sllLog, sllStrategy, stvFollow, tvContent,
          tvCount, tvGood, tvLoc, tvNickname, tvTime);
    }
    // getResourceName gives the package-qualified name, for example com.garreza.south:id/rv_image,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause, so the layout not matching these
    // fields shows up as a runtime failure of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
