/*
 * Holds typed references to the views of the activity_hotel_detail layout so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.activity_hotel_detail and hands its root to bind. bind looks up thirty-five child views
 * by ID in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. When every lookup succeeds, bind passes the root and all found views to the private
 * constructor, which stores them in final fields. getRoot then returns the root layout, and
 * callers reach each child through its public field.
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
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot; the
 * class is final and its only constructor is private, so instances come only from bind.
 */
public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; because bind calls the
   * constructor only after every lookup returned non-null, none of them is ever null. They refer
   * to the views inside the tree under rootView, so changes made through a field act on the views
   * that tree shows.
   */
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
  public final LinearLayout llMoreRoom;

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
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ShapeLinearLayout sllRoom;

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
   * Private so that the non-null state of the fields rests on bind's checks alone. The argument
   * order must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile but store the wrong views.
   */
  private ActivityHotelDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llMoreRoom, @NonNull LinearLayout llNav, @NonNull LinearLayout llPhone,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRec,
      @NonNull RecyclerView rvRoom, @NonNull RecyclerView rvService,
      @NonNull ShapeLinearLayout sllRoom, @NonNull ShapeTextView stvBook,
      @NonNull ShapeTextView stvContent, @NonNull ShapeTextView stvFood,
      @NonNull ShapeTextView stvHotel, @NonNull ShapeTextView stvIndex,
      @NonNull ShapeTextView stvScenery, @NonNull ShapeTextView stvView,
      @NonNull TextView tvAddress, @NonNull TextView tvBrowse, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvGood, @NonNull TextView tvGrade,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ViewPager2 vp2) {
    // Plain assignments with no checks; the @NonNull marks are annotations only and are not
    // enforced at run time.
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
    this.llMoreRoom = llMoreRoom;
    this.llNav = llNav;
    this.llPhone = llPhone;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvRec = rvRec;
    this.rvRoom = rvRoom;
    this.rvService = rvService;
    this.sllRoom = sllRoom;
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
   * Returns the same view bind received; the narrower RelativeLayout return type still satisfies
   * ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container and is not added to any view group.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root from the
    // XML; attach is always false here and attaching is done by hand below, so root is the
    // layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate here; either
   * every required ID resolves under rootView or an exception is thrown, so no partly filled
   * binding is ever returned.
   */
  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below; reaching the return means all thirty-five lookups succeeded.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, with fl_title and fl_top present but iv_back absent, the block
      // is left with id equal to R.id.iv_back and the message names that ID.
      id = R.id.fl_title;
      // findChildViewById returns a generic type, so the cast to the declared type happens at this
      // assignment; a view of some other class under this ID fails here with ClassCastException,
      // not with the missing-view message.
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

      id = R.id.ll_more_room;
      LinearLayout llMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRoom == null) {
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

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.sll_room;
      ShapeLinearLayout sllRoom = ViewBindings.findChildViewById(rootView, id);
      if (sllRoom == null) {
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

      // Last lookup; only when vp2 is also found does control fall through to the constructor
      // call.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast of rootView comes only after all lookups, so a root that is not a RelativeLayout
      // but contains every ID fails here with ClassCastException instead of the missing-view
      // message.
      return new ActivityHotelDetailBinding((RelativeLayout) rootView, flTitle, flTop, ivBack,
          llAdd, llBottom, llCollect, llGood, llMoreComment, llMoreInfo, llMoreRoom, llNav, llPhone,
          nsv, rvComment, rvRec, rvRoom, rvService, sllRoom, stvBook, stvContent, stvFood, stvHotel,
          stvIndex, stvScenery, stvView, tvAddress, tvBrowse, tvCollect, tvComment, tvGood, tvGrade,
          tvInfo, tvName, tvPhone, vp2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true; no binding object
    // exists for a tree that lacks any of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
