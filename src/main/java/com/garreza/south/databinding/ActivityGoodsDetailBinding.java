/*
 * Builds or wraps the activity_goods_detail view tree and holds typed references to 24 of its
 * child views plus the root. Control runs from either inflate overload into bind, and then into
 * the private constructor. inflate creates the tree and may attach it to a parent. bind looks up
 * every required child by ID and stops at the first absent one. The constructor only stores what
 * bind found, so a finished instance has every field set, none null, and none reassigned later.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.garreza.south.widget.ClientWebView;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * The constructor is private, so an instance can only come out of bind, and only after all 24
 * lookups have succeeded.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, narrowed to RelativeLayout by the cast
   * in bind; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is written once in the constructor from a view that bind already checked for
   * null, so reading one from a bound instance never yields null.
   */
  @NonNull
  public final ClientWebView cwv;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final LinearLayout llMoreGoods;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ShapeLinearLayout sllGoods;

  @NonNull
  public final ShapeTextView stvBook;

  @NonNull
  public final ShapeTextView stvIndex;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The constructor does no checks of its own. Its arguments are positional, so the call in bind
   * must list them in this exact order; swapping two arguments of the same type, such as rvComment
   * and rvGoods, would still compile but would wire each field to the other view.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ClientWebView cwv,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llMoreComment,
      @NonNull LinearLayout llMoreGoods, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvGoods,
      @NonNull ShapeLinearLayout sllGoods, @NonNull ShapeTextView stvBook,
      @NonNull ShapeTextView stvIndex, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvGood, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvService, @NonNull TextView tvUnit, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.flTitle = flTitle;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llGood = llGood;
    this.llMoreComment = llMoreComment;
    this.llMoreGoods = llMoreGoods;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvGoods = rvGoods;
    this.sllGoods = sllGoods;
    this.stvBook = stvBook;
    this.stvIndex = stvIndex;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvUnit = tvUnit;
    this.vp2 = vp2;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach. With a null
    // parent, LayoutInflater builds no LayoutParams for the root, so whoever later adds the root
    // to a container decides its placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater derive LayoutParams of the
    // parent's type from the root's layout attributes. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly. If it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The lookups never check its class, so a root that is
   * not a RelativeLayout passes them and fails only at the cast before the constructor call.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the ID that
    // failed. Falling through to the return means every lookup found its view.
    missingId: {
      id = R.id.cwv;
      // findChildViewById returns null when nothing under rootView has this ID. Its generic result
      // is cast to the declared variable type, so a view of another class under this ID fails here
      // with ClassCastException, not with the missing-view error.
      ClientWebView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.ll_more_goods;
      LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoods == null) {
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

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sll_goods;
      ShapeLinearLayout sllGoods = ViewBindings.findChildViewById(rootView, id);
      if (sllGoods == null) {
        break missingId;
      }

      id = R.id.stv_book;
      ShapeTextView stvBook = ViewBindings.findChildViewById(rootView, id);
      if (stvBook == null) {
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

      // Checks run in alphabetical order of field names. If both tv_name and vp2 are absent, the
      // error names tv_name, because its check comes first and the block is left at once.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, cwv, flTitle, flTop, ivBack,
          llAdd, llBottom, llCollect, llGood, llMoreComment, llMoreGoods, nsv, rvComment, rvGoods,
          sllGoods, stvBook, stvIndex, tvCollect, tvComment, tvGood, tvName, tvPrice, tvService,
          tvUnit, vp2);
    }
    // getResourceName gives the full name, so a missing cwv yields "Missing required view with ID:
    // com.garreza.south:id/cwv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind either yields
    // a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
