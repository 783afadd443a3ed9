/*
 * Binds the activity_season layout, a ConstraintLayout root with 32 required children of eight
 * view classes. Both inflate overloads end in bind. bind walks the ids in a fixed order, keeps
 * each found view in a local, and builds the holder only after the last lookup passes. The
 * resulting fields are final and non-null, so callers can use them without checks for as long as
 * they hold the binding. A single absent id aborts the whole bind with an exception that names it.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class ActivitySeasonBinding implements ViewBinding {
  /**
   * Private, readable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flCur1 to flCur5, ivCur1 to ivCur5 and tvCur1 to tvCur5 share the suffixes 1 to 5. bind finds
   * each by its own id, so nothing in this class ties one suffix's three views together.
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
  public final ImageView ivAutumn;

  @NonNull
  public final ImageView ivBack;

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
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivSummer;

  @NonNull
  public final ImageView ivWinter;

  @NonNull
  public final LinearLayout llMoreCurSeason;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvAutumn;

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

  @NonNull
  public final TextView tvSpring;

  @NonNull
  public final TextView tvSummer;

  @NonNull
  public final TextView tvWinter;

  /**
   * vCurBlank1 and vCurBlank2 are declared as plain View, so bind accepts a view of any class
   * under those ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCurBlank1;

  @NonNull
  public final View vCurBlank2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, reached only from bind after all 32 lookups succeed. Many parameters share a type
   * (five FrameLayouts, ten ImageViews, ten TextViews), so the argument order in bind must match
   * this list exactly; a swap between same-typed views compiles and binds the wrong widgets.
   */
  private ActivitySeasonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCur1,
      @NonNull FrameLayout flCur2, @NonNull FrameLayout flCur3, @NonNull FrameLayout flCur4,
      @NonNull FrameLayout flCur5, @NonNull ImageView ivAutumn, @NonNull ImageView ivBack,
      @NonNull ImageView ivCur1, @NonNull ImageView ivCur2, @NonNull ImageView ivCur3,
      @NonNull ImageView ivCur4, @NonNull ImageView ivCur5, @NonNull ImageView ivSpring,
      @NonNull ImageView ivSummer, @NonNull ImageView ivWinter,
      @NonNull LinearLayout llMoreCurSeason, @NonNull LinearLayout llTop, @NonNull RadioGroup rg,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvAutumn, @NonNull TextView tvCur1,
      @NonNull TextView tvCur2, @NonNull TextView tvCur3, @NonNull TextView tvCur4,
      @NonNull TextView tvCur5, @NonNull TextView tvMonth, @NonNull TextView tvSpring,
      @NonNull TextView tvSummer, @NonNull TextView tvWinter, @NonNull View vCurBlank1,
      @NonNull View vCurBlank2, @NonNull ViewPager2 vp2) {
    // Each field is assigned once here and never changed, so a binding always refers to the views
    // it was built with.
    this.rootView = rootView;
    this.flCur1 = flCur1;
    this.flCur2 = flCur2;
    this.flCur3 = flCur3;
    this.flCur4 = flCur4;
    this.flCur5 = flCur5;
    this.ivAutumn = ivAutumn;
    this.ivBack = ivBack;
    this.ivCur1 = ivCur1;
    this.ivCur2 = ivCur2;
    this.ivCur3 = ivCur3;
    this.ivCur4 = ivCur4;
    this.ivCur5 = ivCur5;
    this.ivSpring = ivSpring;
    this.ivSummer = ivSummer;
    this.ivWinter = ivWinter;
    this.llMoreCurSeason = llMoreCurSeason;
    this.llTop = llTop;
    this.rg = rg;
    this.sllSearch = sllSearch;
    this.tvAutumn = tvAutumn;
    this.tvCur1 = tvCur1;
    this.tvCur2 = tvCur2;
    this.tvCur3 = tvCur3;
    this.tvCur4 = tvCur4;
    this.tvCur5 = tvCur5;
    this.tvMonth = tvMonth;
    this.tvSpring = tvSpring;
    this.tvSummer = tvSummer;
    this.tvWinter = tvWinter;
    this.vCurBlank1 = vCurBlank1;
    this.vCurBlank2 = vCurBlank2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so bind gets the layout's root, not the
    // parent. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in id order, from fl_cur1 through vp2, and any absent id ends the block at
    // once. Example: if fl_cur3 is missing, fl_cur1 and fl_cur2 resolve, the third lookup breaks
    // out, and the remaining 29 never run, so only fl_cur3 is named even if others are also
    // absent.
    missingId: {
      id = R.id.fl_cur1;
      // The result is cast to the local's declared type, so a view of a different class under this
      // id throws ClassCastException instead of breaking out.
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

      // A missing view here reports ll_more_cur_season even when later ids such as tv_month are
      // also missing, because lookups stop at the first failure.
      id = R.id.ll_more_cur_season;
      LinearLayout llMoreCurSeason = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCurSeason == null) {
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

      id = R.id.tv_autumn;
      TextView tvAutumn = ViewBindings.findChildViewById(rootView, id);
      if (tvAutumn == null) {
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

      id = R.id.tv_spring;
      TextView tvSpring = ViewBindings.findChildViewById(rootView, id);
      if (tvSpring == null) {
        break missingId;
      }

      id = R.id.tv_summer;
      TextView tvSummer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummer == null) {
        break missingId;
      }

      id = R.id.tv_winter;
      TextView tvWinter = ViewBindings.findChildViewById(rootView, id);
      if (tvWinter == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, since the local is typed as View; only an absent
      // id fails it.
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

      // Last lookup; the constructor below runs only when all 32 ids have resolved.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new ActivitySeasonBinding((ConstraintLayout) rootView, flCur1, flCur2, flCur3, flCur4,
          flCur5, ivAutumn, ivBack, ivCur1, ivCur2, ivCur3, ivCur4, ivCur5, ivSpring, ivSummer,
          ivWinter, llMoreCurSeason, llTop, rg, sllSearch, tvAutumn, tvCur1, tvCur2, tvCur3, tvCur4,
          tvCur5, tvMonth, tvSpring, tvSummer, tvWinter, vCurBlank1, vCurBlank2, vp2);
    }
    // id holds the one lookup that broke out; getResourceName turns it into a package:id/entry
    // name, e.g. one ending in id/fl_cur3 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
