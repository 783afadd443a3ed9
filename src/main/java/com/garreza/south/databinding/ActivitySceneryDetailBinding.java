/*
 * Holds typed references to the views of the scenery detail layout, so callers can use them
 * without looking each one up. Either inflate overload builds the view tree and passes its root to
 * bind. Bind finds every required child by ID and hands them all to the private constructor, so a
 * binding exists only when every view was found. The fields are final and set once, so they point
 * at the same view objects for the binding's whole life. If any view is missing, binding stops
 * with an exception that names its resource ID.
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
import com.talbelix.shape.layout.ShapeRelativeLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. It holds no
 * mutable state, only references fixed at construction.
 */
public final class ActivitySceneryDetailBinding implements ViewBinding {
  /**
   * This field is private and typed as RelativeLayout because bind casts the inflated root to that
   * type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ShapeRelativeLayout srlGuide;

  @NonNull
  public final ShapeRelativeLayout srlPrice;

  @NonNull
  public final ShapeTextView stvBook;

  @NonNull
  public final ShapeTextView stvContent;

  @NonNull
  public final ShapeTextView stvFood;

  @NonNull
  public final ShapeTextView stvHotel;

  @NonNull
  public final ShapeTextView stvIndex;

  @NonNull
  public final ShapeTextView stvScenery;

  @NonNull
  public final ShapeTextView stvView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The argument order in bind must match this list exactly: many parameters share a type, such as
   * the eight LinearLayouts, and a swap would still compile but bind the wrong view.
   */
  private ActivitySceneryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llMoreComment,
      @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llNav, @NonNull LinearLayout llPhone,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRec,
      @NonNull RecyclerView rvService, @NonNull ShapeRelativeLayout srlGuide,
      @NonNull ShapeRelativeLayout srlPrice, @NonNull ShapeTextView stvBook,
      @NonNull ShapeTextView stvContent, @NonNull ShapeTextView stvFood,
      @NonNull ShapeTextView stvHotel, @NonNull ShapeTextView stvIndex,
      @NonNull ShapeTextView stvScenery, @NonNull ShapeTextView stvView, @NonNull TextView tvAddress,
      @NonNull TextView tvBrowse, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvGood, @NonNull TextView tvGrade, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llGood = llGood;
    this.llMoreComment = llMoreComment;
    this.llMoreInfo = llMoreInfo;
    this.llNav = llNav;
    this.llPhone = llPhone;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvRec = rvRec;
    this.rvService = rvService;
    this.srlGuide = srlGuide;
    this.srlPrice = srlPrice;
    this.stvBook = stvBook;
    this.stvContent = stvContent;
    this.stvFood = stvFood;
    this.stvHotel = stvHotel;
    this.stvIndex = stvIndex;
    this.stvScenery = stvScenery;
    this.stvView = stvView;
    this.tvAddress = tvAddress;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvGrade = tvGrade;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vp2 = vp2;
  }

  /**
   * Returns the same root object that bind received. With the one-argument inflate, that root has
   * no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's own layout_ attributes then get no parent
   * to build layout params from, and the caller must place the root into a hierarchy itself.
   */
  @NonNull
  public static ActivitySceneryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, if asked, adds the root afterward. This keeps the
   * bound root as the inflated layout, not the parent that LayoutInflater returns when it
   * attaches. parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySceneryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_scenery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and builds the binding. It works on any
   * already-inflated copy of this layout, and the caller never gets a partial binding.
   */
  @NonNull
  public static ActivitySceneryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below. Because id is assigned before each lookup, it holds the ID that just failed whenever
    // a break happens.
    missingId: {
      // Checks run in this fixed order, so if several views are missing only the earliest is
      // reported. For example, with fl_title present and ll_add missing, the message names ll_add
      // and the views after it are never looked up.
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

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.srl_guide;
      ShapeRelativeLayout srlGuide = ViewBindings.findChildViewById(rootView, id);
      if (srlGuide == null) {
        break missingId;
      }

      id = R.id.srl_price;
      ShapeRelativeLayout srlPrice = ViewBindings.findChildViewById(rootView, id);
      if (srlPrice == null) {
        break missingId;
      }

      id = R.id.stv_book;
      ShapeTextView stvBook = ViewBindings.findChildViewById(rootView, id);
      if (stvBook == null) {
        break missingId;
      }

      id = R.id.stv_content;
      ShapeTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stv_food;
      ShapeTextView stvFood = ViewBindings.findChildViewById(rootView, id);
      if (stvFood == null) {
        break missingId;
      }

      id = R.id.stv_hotel;
      ShapeTextView stvHotel = ViewBindings.findChildViewById(rootView, id);
      if (stvHotel == null) {
        break missingId;
      }

      id = R.id.stv_index;
      ShapeTextView stvIndex = ViewBindings.findChildViewById(rootView, id);
      if (stvIndex == null) {
        break missingId;
      }

      id = R.id.stv_scenery;
      ShapeTextView stvScenery = ViewBindings.findChildViewById(rootView, id);
      if (stvScenery == null) {
        break missingId;
      }

      id = R.id.stv_view;
      ShapeTextView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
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

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast assumes the layout's top element is a
      // RelativeLayout; any other type throws ClassCastException here even though every child was
      // found.
      return new ActivitySceneryDetailBinding((RelativeLayout) rootView, flTitle, flTop, ivBack,
          llAdd, llBottom, llCollect, llGood, llMoreComment, llMoreInfo, llNav, llPhone, nsv,
          rvComment, rvRec, rvService, srlGuide, srlPrice, stvBook, stvContent, stvFood, stvHotel,
          stvIndex, stvScenery, stvView, tvAddress, tvBrowse, tvCollect, tvComment, tvGood, tvGrade,
          tvInfo, tvName, tvPhone, vp2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing ll_add gives a message ending in id/ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, because a field declared non-null
    // could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
