/*
 * Binds the restaurant detail layout and exposes its RelativeLayout root plus thirty-two required
 * child views. These are title and top frames, a back button, seven action rows, a scroll view,
 * four lists, a shaped row, seven shaped text views, eight text views and a ViewPager2. Callers
 * obtain an instance through inflate, which ends in bind, or through bind on a tree they already
 * hold. bind looks up the ids one after another and passes them positionally to a private
 * constructor. Any missing id stops the whole bind with a NullPointerException naming that id, so
 * no partly filled binding is ever returned.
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
 * Binds activity_restaurant_detail: a RelativeLayout root with the scrolling detail, the title bar
 * laid over it and the bottom bar.
 */
public final class ActivityRestaurantDetailBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns that type and bind casts to it.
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
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final LinearLayout llMoreFood;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * The scroll view is bound with the other views, and the views inside it are found through it,
   * because the lookup searches the whole tree under the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * The four RecyclerView fields each need their own layout manager and adapter before they show
   * anything; the binding supplies neither.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final RecyclerView rvService;

  /**
   * ShapeLinearLayout and ShapeTextView come from an external shape library; bind only requires
   * that views of those classes exist under the listed ids.
   */
  @NonNull
  public final ShapeLinearLayout sllFood;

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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The pager stays empty until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters are matched by position, and many share a type: seven LinearLayouts, four
   * RecyclerViews, seven ShapeTextViews and eight TextViews. Swapping two of the same type in the
   * call from bind would still compile but would point fields at the wrong views, so the argument
   * order there must match this list.
   */
  private ActivityRestaurantDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCollect, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout llMoreFood,
      @NonNull LinearLayout llNav, @NonNull LinearLayout llPhone, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvFood, @NonNull RecyclerView rvRec,
      @NonNull RecyclerView rvService, @NonNull ShapeLinearLayout sllFood,
      @NonNull ShapeTextView stvBook, @NonNull ShapeTextView stvContent,
      @NonNull ShapeTextView stvFood, @NonNull ShapeTextView stvHotel,
      @NonNull ShapeTextView stvIndex, @NonNull ShapeTextView stvScenery,
      @NonNull ShapeTextView stvView, @NonNull TextView tvAddress, @NonNull TextView tvBrowse,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvGood,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llCollect = llCollect;
    this.llGood = llGood;
    this.llMoreComment = llMoreComment;
    this.llMoreFood = llMoreFood;
    this.llNav = llNav;
    this.llPhone = llPhone;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvFood = rvFood;
    this.rvRec = rvRec;
    this.rvService = rvService;
    this.sllFood = sllFood;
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
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false and adding the view afterwards keeps the returned
    // root the inflated layout itself rather than the parent. That is what bind and the
    // RelativeLayout cast expect.
    View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup, so the code after this block always knows
    // the last id tried. For example, if fl_title, fl_top and iv_back resolve but ll_add does not,
    // the break leaves id as R.id.ll_add. That id is reported, and the remaining twenty-eight
    // lookups are skipped.
    missingId: {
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

      id = R.id.ll_more_food;
      LinearLayout llMoreFood = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFood == null) {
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

      // Checked after the seven action rows, so a missing scroll view is reported only if all
      // those rows were found.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The four list lookups come next; a missing rv_food, for instance, is reported only after
      // rv_comment has been found.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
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

      // Each typed lookup also checks the view's class through the assignment, so a plain
      // LinearLayout under sll_food would raise ClassCastException rather than the missing-view
      // message.
      id = R.id.sll_food;
      ShapeLinearLayout sllFood = ViewBindings.findChildViewById(rootView, id);
      if (sllFood == null) {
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

      // The eight TextView lookups run last among the children except the pager, so these ids are
      // reported as missing only when every earlier view exists.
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

      // The pager is the final required view; when only vp2 is absent, every other lookup has
      // already succeeded and the message names vp2.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // All thirty-two views are present here, and the argument order must follow the
      // constructor's parameter order exactly. The cast fails if the given root is not a
      // RelativeLayout.
      return new ActivityRestaurantDetailBinding((RelativeLayout) rootView, flTitle, flTop, ivBack,
          llAdd, llCollect, llGood, llMoreComment, llMoreFood, llNav, llPhone, nsv, rvComment,
          rvFood, rvRec, rvService, sllFood, stvBook, stvContent, stvFood, stvHotel, stvIndex,
          stvScenery, stvView, tvAddress, tvBrowse, tvCollect, tvComment, tvGood, tvInfo, tvName,
          tvPhone, vp2);
    }
    // Converts the failing id to its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
