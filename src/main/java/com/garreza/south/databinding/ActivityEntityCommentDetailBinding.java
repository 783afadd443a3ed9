/*
 * Holds typed references to the views of the activity_entity_comment_detail layout: a LinearLayout
 * root with twenty-one required views below it. Both inflate overloads end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up every view by id and
 * calls the private constructor only after all lookups succeed. A view that cannot be found makes
 * bind throw rather than return a partial object, so each public field of a returned instance
 * refers to a view that was found.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityEntityCommentDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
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
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ShapeLinearLayout sllAdd;

  @NonNull
  public final ShapeLinearLayout sllStar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ActivityEntityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTitle,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llGood, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPic, @NonNull ShapeLinearLayout sllAdd,
      @NonNull ShapeLinearLayout sllStar, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvGood, @NonNull TextView tvNickname, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.flTitle = flTitle;
    this.ifvAvatar = ifvAvatar;
    this.ivBack = ivBack;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llGood = llGood;
    this.rvComment = rvComment;
    this.rvPic = rvPic;
    this.sllAdd = sllAdd;
    this.sllStar = sllStar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGood = tvGood;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that was passed to bind. All the public fields are views found below it,
   * so this is the view callers place in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityEntityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. The parent is still passed so the
    // inflater builds LayoutParams from it. Attaching happens separately below, so bind receives
    // the layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_entity_comment_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityCommentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this labeled block,
    // id names the first view that was missing. Views are checked in the order below. For example,
    // if both iv_star3 and tv_time are absent, only iv_star3 is reported.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when no view matches.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_star1 through iv_star5 are five separate required ids, checked in ascending order.
      // Removing any one of them from the layout makes bind fail.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.sll_add;
      ShapeLinearLayout sllAdd = ViewBindings.findChildViewById(rootView, id);
      if (sllAdd == null) {
        break missingId;
      }

      id = R.id.sll_star;
      ShapeLinearLayout sllStar = ViewBindings.findChildViewById(rootView, id);
      if (sllStar == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast to LinearLayout is the one
      // check on the root's own type.
      return new ActivityEntityCommentDetailBinding((LinearLayout) rootView, abl, cl, flTitle,
          ifvAvatar, ivBack, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llGood, rvComment, rvPic,
          sllAdd, sllStar, tvContent, tvCount, tvGood, tvNickname, tvScore, tvTime);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. For
    // example, a missing ll_good yields a message ending in :id/ll_good.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding that lacks
    // any of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
