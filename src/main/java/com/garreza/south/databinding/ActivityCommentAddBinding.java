/*
 * Binds the views of the activity_comment_add layout to typed final fields so callers reach them
 * without repeated lookups. An instance comes only from inflate or bind, because the constructor
 * is private. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes its root to bind. bind looks up fifteen child views by ID and throws a
 * NullPointerException naming the first one absent; otherwise it stores them with the root
 * LinearLayout. Every field is final, so nothing changes after construction.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityCommentAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five star images are separate fields, ivStar1 to ivStar5, and bind looks them up one by
   * one in that order.
   */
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
  public final LinearLayout llLevelBad;

  @NonNull
  public final LinearLayout llLevelGood;

  @NonNull
  public final LinearLayout llLevelMiddle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so an instance exists only after bind has found every child. Several parameters share
   * a type, so swapping two ImageViews or two LinearLayouts in the call would still compile yet
   * wire the wrong views.
   */
  private ActivityCommentAddBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llLevelBad,
      @NonNull LinearLayout llLevelGood, @NonNull LinearLayout llLevelMiddle,
      @NonNull RecyclerView rv, @NonNull ShapeTextView stvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.et = et;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llLevelBad = llLevelBad;
    this.llLevelGood = llLevelGood;
    this.llLevelMiddle = llLevelMiddle;
    this.rv = rv;
    this.stvAdd = stvAdd;
    this.tvCount = tvCount;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than parent, which is what bind needs. parent still shapes the root's layout parameters, and
    // attachment, when asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each found view must have the declared
   * type, because the generic lookup result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCommentAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing ID. If all
    // fifteen lookups succeed, the return inside the block leaves the method, so the lines after
    // it run only on failure.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_level_bad;
      LinearLayout llLevelBad = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBad == null) {
        break missingId;
      }

      id = R.id.ll_level_good;
      LinearLayout llLevelGood = ViewBindings.findChildViewById(rootView, id);
      if (llLevelGood == null) {
        break missingId;
      }

      id = R.id.ll_level_middle;
      LinearLayout llLevelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llLevelMiddle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_add;
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new ActivityCommentAddBinding((LinearLayout) rootView, et, flTitle, ivBack, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, llLevelBad, llLevelGood, llLevelMiddle, rv, stvAdd,
          tvCount, tvStar);
    }
    // Lookups run in alphabetical ID order, so if rv and tv_star are both absent, id holds R.id.rv
    // when the block is left and only that view is named. getResourceName turns the number into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
