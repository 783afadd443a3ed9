/*
 * Binds the views of the fragment_main_home2 layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach them without their own lookups. inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, and then hands the tree to bind. bind looks
 * up 35 child ids in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * resulting object holds only those references, and getRoot returns the root it was bound to.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Holds one reference per bound view and no other state; all fields are final, so a fresh view
 * tree needs a new inflate or bind call.
 */
public final class FragmentMainHome2Binding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and never null once the object exists, because bind constructs only
   * after every lookup succeeded; names follow the layout ids in camel case, so fl_cur1 becomes
   * flCur1 and space_0 becomes space0.
   */
  @NonNull
  public final FrameLayout flCur1;

  @NonNull
  public final FrameLayout flCur2;

  @NonNull
  public final FrameLayout flCur3;

  @NonNull
  public final FrameLayout flCur4;

  @NonNull
  public final FrameLayout flCur5;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivCur1;

  @NonNull
  public final ImageView ivCur2;

  @NonNull
  public final ImageView ivCur3;

  @NonNull
  public final ImageView ivCur4;

  @NonNull
  public final ImageView ivCur5;

  @NonNull
  public final ImageView ivDevelop;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivSeason;

  @NonNull
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final ImageView ivTourist;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llMoreCurSeason;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvCur1;

  @NonNull
  public final TextView tvCur2;

  @NonNull
  public final TextView tvCur3;

  @NonNull
  public final TextView tvCur4;

  @NonNull
  public final TextView tvCur5;

  @NonNull
  public final TextView tvMonth;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the ids v_cur_blank1 and
   * v_cur_blank2.
   */
  @NonNull
  public final View vCurBlank1;

  @NonNull
  public final View vCurBlank2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected missing views.
   */
  private FragmentMainHome2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCur1,
      @NonNull FrameLayout flCur2, @NonNull FrameLayout flCur3, @NonNull FrameLayout flCur4,
      @NonNull FrameLayout flCur5, @NonNull FrameLayout flTop, @NonNull ImageView ivCatalog,
      @NonNull ImageView ivCur1, @NonNull ImageView ivCur2, @NonNull ImageView ivCur3,
      @NonNull ImageView ivCur4, @NonNull ImageView ivCur5, @NonNull ImageView ivDevelop,
      @NonNull ImageView ivMsg, @NonNull ImageView ivNav, @NonNull ImageView ivSeason,
      @NonNull ImageView ivSpring, @NonNull ImageView ivStory, @NonNull ImageView ivTourist,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llMoreCurSeason, @NonNull RadioGroup rg,
      @NonNull ShapeLinearLayout sllSearch, @NonNull Space space0, @NonNull Space space1,
      @NonNull Space space2, @NonNull TextView tvCur1, @NonNull TextView tvCur2,
      @NonNull TextView tvCur3, @NonNull TextView tvCur4, @NonNull TextView tvCur5,
      @NonNull TextView tvMonth, @NonNull View vCurBlank1, @NonNull View vCurBlank2,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flCur1 = flCur1;
    this.flCur2 = flCur2;
    this.flCur3 = flCur3;
    this.flCur4 = flCur4;
    this.flCur5 = flCur5;
    this.flTop = flTop;
    this.ivCatalog = ivCatalog;
    this.ivCur1 = ivCur1;
    this.ivCur2 = ivCur2;
    this.ivCur3 = ivCur3;
    this.ivCur4 = ivCur4;
    this.ivCur5 = ivCur5;
    this.ivDevelop = ivDevelop;
    this.ivMsg = ivMsg;
    this.ivNav = ivNav;
    this.ivSeason = ivSeason;
    this.ivSpring = ivSpring;
    this.ivStory = ivStory;
    this.ivTourist = ivTourist;
    this.llCenter = llCenter;
    this.llMoreCurSeason = llMoreCurSeason;
    this.rg = rg;
    this.sllSearch = sllSearch;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.tvCur1 = tvCur1;
    this.tvCur2 = tvCur2;
    this.tvCur3 = tvCur3;
    this.tvCur4 = tvCur4;
    this.tvCur5 = tvCur5;
    this.tvMonth = tvMonth;
    this.vCurBlank1 = vCurBlank1;
    this.vCurBlank2 = vCurBlank2;
    this.vp2 = vp2;
  }

  /**
   * Returns the exact view given to bind, which is the top of the inflated tree, not any parent it
   * was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, LayoutInflater ignores the root's
   * layout_ attributes, which need a parent to build LayoutParams.
   */
  @NonNull
  public static FragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; a
   * non-null parent also supplies LayoutParams for the root even when not attaching.
   */
  @NonNull
  public static FragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which bind needs in order to cast it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking an expected id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHome2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only that id is reported even if several are absent; id
    // is reassigned before every lookup so it always names the current one.
    missingId: {
      id = R.id.fl_cur1;
      // findChildViewById returns a generic type, so this assignment casts to FrameLayout; a view
      // of another class under this id throws ClassCastException here rather than the missing-view
      // error.
      FrameLayout flCur1 = ViewBindings.findChildViewById(rootView, id);
      if (flCur1 == null) {
        break missingId;
      }

      id = R.id.fl_cur2;
      FrameLayout flCur2 = ViewBindings.findChildViewById(rootView, id);
      if (flCur2 == null) {
        break missingId;
      }

      id = R.id.fl_cur3;
      FrameLayout flCur3 = ViewBindings.findChildViewById(rootView, id);
      if (flCur3 == null) {
        break missingId;
      }

      id = R.id.fl_cur4;
      FrameLayout flCur4 = ViewBindings.findChildViewById(rootView, id);
      if (flCur4 == null) {
        break missingId;
      }

      id = R.id.fl_cur5;
      FrameLayout flCur5 = ViewBindings.findChildViewById(rootView, id);
      if (flCur5 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_cur1;
      ImageView ivCur1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCur1 == null) {
        break missingId;
      }

      id = R.id.iv_cur2;
      ImageView ivCur2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCur2 == null) {
        break missingId;
      }

      id = R.id.iv_cur3;
      ImageView ivCur3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCur3 == null) {
        break missingId;
      }

      id = R.id.iv_cur4;
      ImageView ivCur4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCur4 == null) {
        break missingId;
      }

      id = R.id.iv_cur5;
      ImageView ivCur5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCur5 == null) {
        break missingId;
      }

      id = R.id.iv_develop;
      ImageView ivDevelop = ViewBindings.findChildViewById(rootView, id);
      if (ivDevelop == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_season;
      ImageView ivSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivSeason == null) {
        break missingId;
      }

      id = R.id.iv_spring;
      ImageView ivSpring = ViewBindings.findChildViewById(rootView, id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.iv_tourist;
      ImageView ivTourist = ViewBindings.findChildViewById(rootView, id);
      if (ivTourist == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_more_cur_season;
      LinearLayout llMoreCurSeason = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCurSeason == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sll_search;
      // The view under sll_search must be a ShapeLinearLayout; a plain LinearLayout with this id
      // would fail the implicit cast on this assignment.
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.space_0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_cur1;
      TextView tvCur1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCur1 == null) {
        break missingId;
      }

      id = R.id.tv_cur2;
      TextView tvCur2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCur2 == null) {
        break missingId;
      }

      id = R.id.tv_cur3;
      TextView tvCur3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCur3 == null) {
        break missingId;
      }

      id = R.id.tv_cur4;
      TextView tvCur4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCur4 == null) {
        break missingId;
      }

      id = R.id.tv_cur5;
      TextView tvCur5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCur5 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_cur_blank1;
      View vCurBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (vCurBlank1 == null) {
        break missingId;
      }

      id = R.id.v_cur_blank2;
      View vCurBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (vCurBlank2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 is the last lookup, so getting past this check means all 35 views were found.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child id was present.
      return new FragmentMainHome2Binding((ConstraintLayout) rootView, flCur1, flCur2, flCur3,
          flCur4, flCur5, flTop, ivCatalog, ivCur1, ivCur2, ivCur3, ivCur4, ivCur5, ivDevelop,
          ivMsg, ivNav, ivSeason, ivSpring, ivStory, ivTourist, llCenter, llMoreCurSeason, rg,
          sllSearch, space0, space1, space2, tvCur1, tvCur2, tvCur3, tvCur4, tvCur5, tvMonth,
          vCurBlank1, vCurBlank2, vp2);
    }
    // Reached only through break, so id still holds the one lookup that failed. getResourceName
    // yields a full name such as "com.garreza.south:id/fl_cur1" and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException even though nothing was dereferenced, with
    // the full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
