/*
 * Binds the activity_season_2 layout by resolving nine required children under a ConstraintLayout
 * root: five ImageViews, a LinearLayout, a RadioGroup, a ShapeLinearLayout and a ViewPager2.
 * inflate builds the tree and hands its root to bind. bind checks the ids in a fixed order and
 * stops at the first absent one, so a call yields either a fully populated holder or an exception
 * naming that one id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class ActivitySeason2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAutumn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivSummer;

  @NonNull
  public final ImageView ivWinter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so every instance comes from bind, which passes only non-null views. Five parameters
   * share the ImageView type, so their order must match the call in bind; a swap would compile and
   * silently bind the wrong views.
   */
  private ActivitySeason2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAutumn,
      @NonNull ImageView ivBack, @NonNull ImageView ivSpring, @NonNull ImageView ivSummer,
      @NonNull ImageView ivWinter, @NonNull LinearLayout llTop, @NonNull RadioGroup rg,
      @NonNull ShapeLinearLayout sllSearch, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivAutumn = ivAutumn;
    this.ivBack = ivBack;
    this.ivSpring = ivSpring;
    this.ivSummer = ivSummer;
    this.ivWinter = ivWinter;
    this.llTop = llTop;
    this.rg = rg;
    this.sllSearch = sllSearch;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeason2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeason2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the view is
    // added to it separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_season_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeason2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order and only the first missing one is reported. For example, if
      // iv_autumn is found but both iv_back and vp2 are absent, the exception names iv_back and
      // the last seven lookups never run.
      id = R.id.iv_autumn;
      ImageView ivAutumn = ViewBindings.findChildViewById(rootView, id);
      if (ivAutumn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_spring;
      ImageView ivSpring = ViewBindings.findChildViewById(rootView, id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.iv_summer;
      ImageView ivSummer = ViewBindings.findChildViewById(rootView, id);
      if (ivSummer == null) {
        break missingId;
      }

      id = R.id.iv_winter;
      ImageView ivWinter = ViewBindings.findChildViewById(rootView, id);
      if (ivWinter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ActivitySeason2Binding((ConstraintLayout) rootView, ivAutumn, ivBack, ivSpring,
          ivSummer, ivWinter, llTop, rg, sllSearch, vp2);
    }
    // id holds whichever lookup broke out of the block, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
