/*
 * Gives typed access to the views of the rv_item_blog layout: under a LinearLayout root, an
 * ImageFilterView, a LinearLayout ll_bottom, a RecyclerView rv, two ShapeLinearLayouts, a
 * ShapeTextView and six TextViews. inflate always hands the new view to bind, which checks the
 * twelve children one by one in a fixed order and throws on the first that is missing. Only a
 * fully resolved set reaches the private constructor, so every public field of a returned binding
 * is non-null.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemBlogBinding implements ViewBinding {
  /**
   * The view bind was given, returned as is by getRoot; it is not one of the twelve looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllLog;

  @NonNull
  public final ShapeLinearLayout sllStrategy;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the field order; several share the TextView type, so a swap in bind's call
   * would still compile and must be avoided by keeping the two in step.
   */
  private RvItemBlogBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvAvatar,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllLog,
      @NonNull ShapeLinearLayout sllStrategy, @NonNull ShapeTextView stvFollow,
      @NonNull TextView tvContent, @NonNull TextView tvGoodCount, @NonNull TextView tvLoc,
      @NonNull TextView tvNickname, @NonNull TextView tvReplyCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.llBottom = llBottom;
    this.rv = rv;
    this.sllLog = sllLog;
    this.sllStrategy = sllStrategy;
    this.stvFollow = stvFollow;
    this.tvContent = tvContent;
    this.tvGoodCount = tvGoodCount;
    this.tvLoc = tvLoc;
    this.tvNickname = tvNickname;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation has no ViewGroup to derive the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static RvItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root for bind
    // rather than the parent; attaching, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBlogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      // Lookup order decides which id is reported when several are missing: without both
      // ifv_avatar and tv_time, only ifv_avatar is named.
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only looked up; no adapter or layout manager is set here.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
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

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException before any binding exists.
      return new RvItemBlogBinding((LinearLayout) rootView, ifvAvatar, llBottom, rv, sllLog,
          sllStrategy, stvFollow, tvContent, tvGoodCount, tvLoc, tvNickname, tvReplyCount, tvTime);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
