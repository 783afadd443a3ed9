/*
 * Inflates or wraps the activity_guide_detail layout and exposes its LinearLayout root plus 22
 * required child views as final fields. Calls go from inflate to bind to the private constructor.
 * bind checks each child ID in turn, in alphabetical field order, and throws a
 * NullPointerException naming the first one it cannot find. Because only bind calls the
 * constructor, and only after every check passes, each instance carries a full set of non-null
 * views that never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.garreza.south.widget.ClientWebView;
import com.talbelix.shape.view.ShapeTextView;

/**
 * bind is the only path to an instance, and it creates one only after all 22 lookups succeed.
 */
public final class ActivityGuideDetailBinding implements ViewBinding {
  /**
   * This holds the View passed to bind, cast to LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned exactly once, from a view that bind confirmed non-null.
   */
  @NonNull
  public final ClientWebView cwv;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final LinearLayout llMoreRec;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final ShapeTextView stvIndex;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor stores its arguments without checks. They are positional, so the order in
   * bind's call must match; for example, exchanging rvComment and rvRec would compile and bind
   * each field to the wrong RecyclerView.
   */
  private ActivityGuideDetailBinding(@NonNull LinearLayout rootView, @NonNull ClientWebView cwv,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout llMoreRec,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRec,
      @NonNull ShapeTextView stvFollow, @NonNull ShapeTextView stvIndex,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvGood,
      @NonNull TextView tvNickname, @NonNull TextView tvRec, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.ifvAvatar = ifvAvatar;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llCollect = llCollect;
    this.llGood = llGood;
    this.llMoreComment = llMoreComment;
    this.llMoreRec = llMoreRec;
    this.llTop = llTop;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvRec = rvRec;
    this.stvFollow = stvFollow;
    this.stvIndex = stvIndex;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvNickname = tvNickname;
    this.tvRec = tvRec;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout rather than a plain View, the type that bind's cast
    // guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false gives the root LayoutParams that suit
    // parent, without adding it yet.
    View root = inflater.inflate(R.layout.activity_guide_detail, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; callers who
    // pass null must also pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the attach, so when a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Pass the root of an activity_guide_detail tree. Any other root class gets past the ID checks
   * and then fails at the cast to LinearLayout.
   */
  @NonNull
  public static ActivityGuideDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id still set to the failing ID. If
    // tv_nickname and tv_time are both absent, tv_nickname is named, because its check runs
    // earlier.
    missingId: {
      id = R.id.cwv;
      // findChildViewById gives null when no view under rootView has the ID. A view that exists
      // but has another class fails at the implicit cast instead.
      ClientWebView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
        break missingId;
      }

      id = R.id.ifv_avatar;
      // ImageFilterView comes from the ConstraintLayout library, so the layout's view at
      // ifv_avatar must be that class or a subclass for this cast to pass.
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_more_comment;
      LinearLayout llMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (llMoreComment == null) {
        break missingId;
      }

      id = R.id.ll_more_rec;
      LinearLayout llMoreRec = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRec == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_rec;
      RecyclerView rvRec = ViewBindings.findChildViewById(rootView, id);
      if (rvRec == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stv_index;
      ShapeTextView stvIndex = ViewBindings.findChildViewById(rootView, id);
      if (stvIndex == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_rec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Control reaches this only after all 22 checks above found their views.
      return new ActivityGuideDetailBinding((LinearLayout) rootView, cwv, ifvAvatar, ivBack, llAdd,
          llCollect, llGood, llMoreComment, llMoreRec, llTop, nsv, rvComment, rvRec, stvFollow,
          stvIndex, tvCollect, tvComment, tvGood, tvNickname, tvRec, tvTime, tvTitle, vp2);
    }
    // Produces the full name, so a missing ifv_avatar is reported as "Missing required view with
    // ID: com.garreza.south:id/ifv_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
