/*
 * Gives typed, non-null access to the views of the activity_circle_topic_detail layout, whose root
 * must be a LinearLayout. The inflate overloads build the view tree, optionally add it to a
 * parent, and hand it to bind. bind resolves the 15 required views in declaration order and stops
 * at the first id that has no view, naming it in a NullPointerException. Only when every view is
 * found does it call the private constructor.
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

public final class ActivityCircleTopicDetailBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned unchanged by getRoot.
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
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only through bind. Many parameters share a type, such as the two
   * RecyclerViews and five TextViews, so bind's argument order must match this list exactly. A
   * mismatch would bind views to the wrong fields without a compile error.
   */
  private ActivityCircleTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CoordinatorLayout cl,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull ShapeLinearLayout sllAdd,
      @NonNull ShapeTextView stvFollow, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvGood, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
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
    this.stvFollow = stvFollow;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGood = tvGood;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout params without adding the root. The
    // addView below does the adding, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_circle_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read after the block, so at a break it names the view
    // that was not found.
    missingId: {
      id = R.id.abl;
      // findChildViewById looks among the views below rootView and returns null when none carries
      // the id.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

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

      // Reached only after all 15 lookups have succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityCircleTopicDetailBinding((LinearLayout) rootView, abl, cl, ifvAvatar,
          ivBack, llGood, llTop, rvComment, rvImage, sllAdd, stvFollow, tvContent, tvCount, tvGood,
          tvNickname, tvTime);
    }
    // Only the first gap is reported. If ll_good were absent, id would hold R.id.ll_good, the
    // lookups from ll_top onward would not run, and the message would end in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
