/*
 * Gives callers typed references to the views of one inflated activity_bright_south tree, so they
 * need no repeated id lookups. The inflate overloads expand the layout and hand its root to bind.
 * bind looks up each required child id in a fixed alphabetical order and stops at the first one
 * that is absent, throwing a NullPointerException that carries that id's resource name. When every
 * lookup succeeds, bind casts the root to LinearLayout and passes all views to the private
 * constructor, which stores them in final fields. An instance holds no other state, and its fields
 * all point into the single tree that bind searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Binds activity_bright_south: a LinearLayout root with the top bar, the banner with its dots and
 * the play, eat, hotel, goods and season tiles. Each tile is a FrameLayout with an image and a
 * name.
 */
public final class ActivityBrightSouthBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is the same
   * object that was passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flAll1 to flAll5 hold the FrameLayouts with ids fl_all1 to fl_all5. Like every public field
   * here they are final and never null, because bind builds no instance unless all lookups
   * succeed.
   */
  @NonNull
  public final FrameLayout flAll1;

  @NonNull
  public final FrameLayout flAll2;

  @NonNull
  public final FrameLayout flAll3;

  @NonNull
  public final FrameLayout flAll4;

  @NonNull
  public final FrameLayout flAll5;

  /**
   * flCur1 to flCur5 map to fl_cur1 to fl_cur5: five tiles, the same count as the All group.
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

  /**
   * Only three Eat tiles exist (fl_eat1 to fl_eat3), so code that walks the groups must not assume
   * each group has five entries.
   */
  @NonNull
  public final FrameLayout flEat1;

  @NonNull
  public final FrameLayout flEat2;

  @NonNull
  public final FrameLayout flEat3;

  /**
   * Goods is the largest group, with six FrameLayouts fl_goods1 to fl_goods6.
   */
  @NonNull
  public final FrameLayout flGoods1;

  @NonNull
  public final FrameLayout flGoods2;

  @NonNull
  public final FrameLayout flGoods3;

  @NonNull
  public final FrameLayout flGoods4;

  @NonNull
  public final FrameLayout flGoods5;

  @NonNull
  public final FrameLayout flGoods6;

  /**
   * Hotel has three FrameLayouts, fl_hotel1 to fl_hotel3.
   */
  @NonNull
  public final FrameLayout flHotel1;

  @NonNull
  public final FrameLayout flHotel2;

  @NonNull
  public final FrameLayout flHotel3;

  /**
   * Play has three FrameLayouts, fl_play1 to fl_play3. With the groups above this makes 25
   * FrameLayout fields (5 + 5 + 3 + 6 + 3 + 3).
   */
  @NonNull
  public final FrameLayout flPlay1;

  @NonNull
  public final FrameLayout flPlay2;

  @NonNull
  public final FrameLayout flPlay3;

  /**
   * The ImageViews use the same suffix numbering as the FrameLayouts, so ivAll1 pairs by name with
   * flAll1 and tvAll1. Nothing in this class checks that the image actually sits inside that
   * frame.
   */
  @NonNull
  public final ImageView ivAll1;

  @NonNull
  public final ImageView ivAll2;

  @NonNull
  public final ImageView ivAll3;

  @NonNull
  public final ImageView ivAll4;

  @NonNull
  public final ImageView ivAll5;

  /**
   * ivBack and ivGuide are the only ImageViews outside the numbered groups. Each is found by its
   * own id, iv_back and iv_guide.
   */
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
  public final ImageView ivEat1;

  @NonNull
  public final ImageView ivEat2;

  @NonNull
  public final ImageView ivEat3;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final ImageView ivGoods4;

  @NonNull
  public final ImageView ivGoods5;

  @NonNull
  public final ImageView ivGoods6;

  /**
   * ivGuide sorts between the Goods and Hotel images because field order, constructor order and
   * lookup order all follow the ids alphabetically.
   */
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHotel1;

  @NonNull
  public final ImageView ivHotel2;

  @NonNull
  public final ImageView ivHotel3;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPlay3;

  /**
   * llGoods2 is the only numbered LinearLayout. No ll_goods1 is bound, so this field is the sole
   * handle on that container.
   */
  @NonNull
  public final LinearLayout llGoods2;

  /**
   * Six LinearLayouts named ll_more_*, one per tile group. The binding only stores them and
   * attaches no listener.
   */
  @NonNull
  public final LinearLayout llMoreAllSeason;

  @NonNull
  public final LinearLayout llMoreCurSeason;

  @NonNull
  public final LinearLayout llMoreEat;

  @NonNull
  public final LinearLayout llMoreGoods;

  @NonNull
  public final LinearLayout llMoreHotel;

  @NonNull
  public final LinearLayout llMorePlay;

  /**
   * llTop is found by id like any other child. It is never the root itself, since
   * findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup rg;

  /**
   * ShapeLinearLayout comes from the imported com.talbelix.shape library. It is still a required
   * view, so a layout without sll_search fails in bind.
   */
  @NonNull
  public final ShapeLinearLayout sllSearch;

  /**
   * tvAll1 to tvAll5 are the text views of the All group and match ivAll and flAll of the same
   * number.
   */
  @NonNull
  public final TextView tvAll1;

  @NonNull
  public final TextView tvAll2;

  @NonNull
  public final TextView tvAll3;

  @NonNull
  public final TextView tvAll4;

  @NonNull
  public final TextView tvAll5;

  /**
   * tvCur1 to tvCur5 complete the Cur group's frame, image and text triples.
   */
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
  public final TextView tvEat1;

  @NonNull
  public final TextView tvEat2;

  @NonNull
  public final TextView tvEat3;

  @NonNull
  public final TextView tvGoods1;

  @NonNull
  public final TextView tvGoods2;

  @NonNull
  public final TextView tvGoods3;

  @NonNull
  public final TextView tvGoods4;

  @NonNull
  public final TextView tvGoods5;

  @NonNull
  public final TextView tvGoods6;

  @NonNull
  public final TextView tvHotel1;

  @NonNull
  public final TextView tvHotel2;

  @NonNull
  public final TextView tvHotel3;

  @NonNull
  public final TextView tvPlay1;

  @NonNull
  public final TextView tvPlay2;

  @NonNull
  public final TextView tvPlay3;

  /**
   * vp2 is the last lookup in bind. When several views are missing, the error therefore names an
   * earlier id rather than this one.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only bind calls this constructor. Many parameters share a type, so the argument order in bind
   * must match this list exactly, or two same-typed views would swap fields with no compile error.
   */
  private ActivityBrightSouthBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll1,
      @NonNull FrameLayout flAll2, @NonNull FrameLayout flAll3, @NonNull FrameLayout flAll4,
      @NonNull FrameLayout flAll5, @NonNull FrameLayout flCur1, @NonNull FrameLayout flCur2,
      @NonNull FrameLayout flCur3, @NonNull FrameLayout flCur4, @NonNull FrameLayout flCur5,
      @NonNull FrameLayout flEat1, @NonNull FrameLayout flEat2, @NonNull FrameLayout flEat3,
      @NonNull FrameLayout flGoods1, @NonNull FrameLayout flGoods2, @NonNull FrameLayout flGoods3,
      @NonNull FrameLayout flGoods4, @NonNull FrameLayout flGoods5, @NonNull FrameLayout flGoods6,
      @NonNull FrameLayout flHotel1, @NonNull FrameLayout flHotel2, @NonNull FrameLayout flHotel3,
      @NonNull FrameLayout flPlay1, @NonNull FrameLayout flPlay2, @NonNull FrameLayout flPlay3,
      @NonNull ImageView ivAll1, @NonNull ImageView ivAll2, @NonNull ImageView ivAll3,
      @NonNull ImageView ivAll4, @NonNull ImageView ivAll5, @NonNull ImageView ivBack,
      @NonNull ImageView ivCur1, @NonNull ImageView ivCur2, @NonNull ImageView ivCur3,
      @NonNull ImageView ivCur4, @NonNull ImageView ivCur5, @NonNull ImageView ivEat1,
      @NonNull ImageView ivEat2, @NonNull ImageView ivEat3, @NonNull ImageView ivGoods1,
      @NonNull ImageView ivGoods2, @NonNull ImageView ivGoods3, @NonNull ImageView ivGoods4,
      @NonNull ImageView ivGoods5, @NonNull ImageView ivGoods6, @NonNull ImageView ivGuide,
      @NonNull ImageView ivHotel1, @NonNull ImageView ivHotel2, @NonNull ImageView ivHotel3,
      @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2, @NonNull ImageView ivPlay3,
      @NonNull LinearLayout llGoods2, @NonNull LinearLayout llMoreAllSeason,
      @NonNull LinearLayout llMoreCurSeason, @NonNull LinearLayout llMoreEat,
      @NonNull LinearLayout llMoreGoods, @NonNull LinearLayout llMoreHotel,
      @NonNull LinearLayout llMorePlay, @NonNull LinearLayout llTop, @NonNull RadioGroup rg,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvAll1, @NonNull TextView tvAll2,
      @NonNull TextView tvAll3, @NonNull TextView tvAll4, @NonNull TextView tvAll5,
      @NonNull TextView tvCur1, @NonNull TextView tvCur2, @NonNull TextView tvCur3,
      @NonNull TextView tvCur4, @NonNull TextView tvCur5, @NonNull TextView tvEat1,
      @NonNull TextView tvEat2, @NonNull TextView tvEat3, @NonNull TextView tvGoods1,
      @NonNull TextView tvGoods2, @NonNull TextView tvGoods3, @NonNull TextView tvGoods4,
      @NonNull TextView tvGoods5, @NonNull TextView tvGoods6, @NonNull TextView tvHotel1,
      @NonNull TextView tvHotel2, @NonNull TextView tvHotel3, @NonNull TextView tvPlay1,
      @NonNull TextView tvPlay2, @NonNull TextView tvPlay3, @NonNull ViewPager2 vp2) {
    // Each parameter is stored as given, so the fields refer to the very views inside the tree
    // bind searched.
    this.rootView = rootView;
    this.flAll1 = flAll1;
    this.flAll2 = flAll2;
    this.flAll3 = flAll3;
    this.flAll4 = flAll4;
    this.flAll5 = flAll5;
    this.flCur1 = flCur1;
    this.flCur2 = flCur2;
    this.flCur3 = flCur3;
    this.flCur4 = flCur4;
    this.flCur5 = flCur5;
    this.flEat1 = flEat1;
    this.flEat2 = flEat2;
    this.flEat3 = flEat3;
    this.flGoods1 = flGoods1;
    this.flGoods2 = flGoods2;
    this.flGoods3 = flGoods3;
    this.flGoods4 = flGoods4;
    this.flGoods5 = flGoods5;
    this.flGoods6 = flGoods6;
    this.flHotel1 = flHotel1;
    this.flHotel2 = flHotel2;
    this.flHotel3 = flHotel3;
    this.flPlay1 = flPlay1;
    this.flPlay2 = flPlay2;
    this.flPlay3 = flPlay3;
    this.ivAll1 = ivAll1;
    this.ivAll2 = ivAll2;
    this.ivAll3 = ivAll3;
    this.ivAll4 = ivAll4;
    this.ivAll5 = ivAll5;
    this.ivBack = ivBack;
    this.ivCur1 = ivCur1;
    this.ivCur2 = ivCur2;
    this.ivCur3 = ivCur3;
    this.ivCur4 = ivCur4;
    this.ivCur5 = ivCur5;
    this.ivEat1 = ivEat1;
    this.ivEat2 = ivEat2;
    this.ivEat3 = ivEat3;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivGoods4 = ivGoods4;
    this.ivGoods5 = ivGoods5;
    this.ivGoods6 = ivGoods6;
    this.ivGuide = ivGuide;
    this.ivHotel1 = ivHotel1;
    this.ivHotel2 = ivHotel2;
    this.ivHotel3 = ivHotel3;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivPlay3 = ivPlay3;
    this.llGoods2 = llGoods2;
    this.llMoreAllSeason = llMoreAllSeason;
    this.llMoreCurSeason = llMoreCurSeason;
    this.llMoreEat = llMoreEat;
    this.llMoreGoods = llMoreGoods;
    this.llMoreHotel = llMoreHotel;
    this.llMorePlay = llMorePlay;
    this.llTop = llTop;
    this.rg = rg;
    this.sllSearch = sllSearch;
    this.tvAll1 = tvAll1;
    this.tvAll2 = tvAll2;
    this.tvAll3 = tvAll3;
    this.tvAll4 = tvAll4;
    this.tvAll5 = tvAll5;
    this.tvCur1 = tvCur1;
    this.tvCur2 = tvCur2;
    this.tvCur3 = tvCur3;
    this.tvCur4 = tvCur4;
    this.tvCur5 = tvCur5;
    this.tvEat1 = tvEat1;
    this.tvEat2 = tvEat2;
    this.tvEat3 = tvEat3;
    this.tvGoods1 = tvGoods1;
    this.tvGoods2 = tvGoods2;
    this.tvGoods3 = tvGoods3;
    this.tvGoods4 = tvGoods4;
    this.tvGoods5 = tvGoods5;
    this.tvGoods6 = tvGoods6;
    this.tvHotel1 = tvHotel1;
    this.tvHotel2 = tvHotel2;
    this.tvHotel3 = tvHotel3;
    this.tvPlay1 = tvPlay1;
    this.tvPlay2 = tvPlay2;
    this.tvPlay3 = tvPlay3;
    this.vp2 = vp2;
  }

  /**
   * Returns the same LinearLayout on every call, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the view gets no parent-derived layout
   * params and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityBrightSouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null because addView is called on
   * it. If it is false, parent may be null and only shapes the layout params.
   */
  @NonNull
  public static ActivityBrightSouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new layout root rather than parent,
    // which bind needs so it can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_bright_south, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps the layout params that inflate derived from
      // parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_bright_south. A root that is not a LinearLayout throws
   * ClassCastException at the final cast, and any absent child id throws NullPointerException.
   */
  @NonNull
  public static ActivityBrightSouthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the failing view.
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.fl_all1;
      // findChildViewById is generic, so this assignment casts to FrameLayout. A view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      FrameLayout flAll1 = ViewBindings.findChildViewById(rootView, id);
      if (flAll1 == null) {
        break missingId;
      }

      id = R.id.fl_all2;
      FrameLayout flAll2 = ViewBindings.findChildViewById(rootView, id);
      if (flAll2 == null) {
        break missingId;
      }

      id = R.id.fl_all3;
      FrameLayout flAll3 = ViewBindings.findChildViewById(rootView, id);
      if (flAll3 == null) {
        break missingId;
      }

      id = R.id.fl_all4;
      FrameLayout flAll4 = ViewBindings.findChildViewById(rootView, id);
      if (flAll4 == null) {
        break missingId;
      }

      id = R.id.fl_all5;
      FrameLayout flAll5 = ViewBindings.findChildViewById(rootView, id);
      if (flAll5 == null) {
        break missingId;
      }

      id = R.id.fl_cur1;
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

      id = R.id.fl_eat1;
      FrameLayout flEat1 = ViewBindings.findChildViewById(rootView, id);
      if (flEat1 == null) {
        break missingId;
      }

      id = R.id.fl_eat2;
      FrameLayout flEat2 = ViewBindings.findChildViewById(rootView, id);
      if (flEat2 == null) {
        break missingId;
      }

      id = R.id.fl_eat3;
      FrameLayout flEat3 = ViewBindings.findChildViewById(rootView, id);
      if (flEat3 == null) {
        break missingId;
      }

      id = R.id.fl_goods1;
      FrameLayout flGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods1 == null) {
        break missingId;
      }

      id = R.id.fl_goods2;
      FrameLayout flGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods2 == null) {
        break missingId;
      }

      id = R.id.fl_goods3;
      FrameLayout flGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods3 == null) {
        break missingId;
      }

      id = R.id.fl_goods4;
      FrameLayout flGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods4 == null) {
        break missingId;
      }

      id = R.id.fl_goods5;
      FrameLayout flGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods5 == null) {
        break missingId;
      }

      id = R.id.fl_goods6;
      FrameLayout flGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (flGoods6 == null) {
        break missingId;
      }

      id = R.id.fl_hotel1;
      FrameLayout flHotel1 = ViewBindings.findChildViewById(rootView, id);
      if (flHotel1 == null) {
        break missingId;
      }

      id = R.id.fl_hotel2;
      FrameLayout flHotel2 = ViewBindings.findChildViewById(rootView, id);
      if (flHotel2 == null) {
        break missingId;
      }

      id = R.id.fl_hotel3;
      FrameLayout flHotel3 = ViewBindings.findChildViewById(rootView, id);
      if (flHotel3 == null) {
        break missingId;
      }

      id = R.id.fl_play1;
      FrameLayout flPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (flPlay1 == null) {
        break missingId;
      }

      id = R.id.fl_play2;
      FrameLayout flPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (flPlay2 == null) {
        break missingId;
      }

      id = R.id.fl_play3;
      FrameLayout flPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (flPlay3 == null) {
        break missingId;
      }

      // Lookups move from FrameLayouts to ImageViews here, and the order stays alphabetical by id
      // across all types.
      id = R.id.iv_all1;
      ImageView ivAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll1 == null) {
        break missingId;
      }

      id = R.id.iv_all2;
      ImageView ivAll2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll2 == null) {
        break missingId;
      }

      id = R.id.iv_all3;
      ImageView ivAll3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll3 == null) {
        break missingId;
      }

      id = R.id.iv_all4;
      ImageView ivAll4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll4 == null) {
        break missingId;
      }

      id = R.id.iv_all5;
      ImageView ivAll5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll5 == null) {
        break missingId;
      }

      // iv_back falls among the numbered images only because of alphabetical order. The order
      // matters just for which id a failure reports.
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

      id = R.id.iv_eat1;
      ImageView ivEat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEat1 == null) {
        break missingId;
      }

      id = R.id.iv_eat2;
      ImageView ivEat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEat2 == null) {
        break missingId;
      }

      id = R.id.iv_eat3;
      ImageView ivEat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEat3 == null) {
        break missingId;
      }

      id = R.id.iv_goods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods3;
      ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.iv_goods4;
      ImageView ivGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods4 == null) {
        break missingId;
      }

      id = R.id.iv_goods5;
      ImageView ivGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods5 == null) {
        break missingId;
      }

      id = R.id.iv_goods6;
      ImageView ivGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods6 == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_hotel1;
      ImageView ivHotel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel1 == null) {
        break missingId;
      }

      id = R.id.iv_hotel2;
      ImageView ivHotel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel2 == null) {
        break missingId;
      }

      id = R.id.iv_hotel3;
      ImageView ivHotel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel3 == null) {
        break missingId;
      }

      id = R.id.iv_play1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_play3;
      ImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      // LinearLayout lookups start here, eight in total, from ll_goods2 through ll_top.
      id = R.id.ll_goods2;
      LinearLayout llGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (llGoods2 == null) {
        break missingId;
      }

      id = R.id.ll_more_all_season;
      LinearLayout llMoreAllSeason = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAllSeason == null) {
        break missingId;
      }

      id = R.id.ll_more_cur_season;
      LinearLayout llMoreCurSeason = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCurSeason == null) {
        break missingId;
      }

      id = R.id.ll_more_eat;
      LinearLayout llMoreEat = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEat == null) {
        break missingId;
      }

      id = R.id.ll_more_goods;
      LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoods == null) {
        break missingId;
      }

      id = R.id.ll_more_hotel;
      LinearLayout llMoreHotel = ViewBindings.findChildViewById(rootView, id);
      if (llMoreHotel == null) {
        break missingId;
      }

      id = R.id.ll_more_play;
      LinearLayout llMorePlay = ViewBindings.findChildViewById(rootView, id);
      if (llMorePlay == null) {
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

      // The library view type is resolved the same way, so a view of a different class under
      // sll_search throws ClassCastException at this assignment.
      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      // TextView lookups start here: 25 of them, one per FrameLayout tile.
      id = R.id.tv_all1;
      TextView tvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll1 == null) {
        break missingId;
      }

      id = R.id.tv_all2;
      TextView tvAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll2 == null) {
        break missingId;
      }

      id = R.id.tv_all3;
      TextView tvAll3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll3 == null) {
        break missingId;
      }

      id = R.id.tv_all4;
      TextView tvAll4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll4 == null) {
        break missingId;
      }

      id = R.id.tv_all5;
      TextView tvAll5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll5 == null) {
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

      id = R.id.tv_eat1;
      TextView tvEat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEat1 == null) {
        break missingId;
      }

      id = R.id.tv_eat2;
      TextView tvEat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEat2 == null) {
        break missingId;
      }

      id = R.id.tv_eat3;
      TextView tvEat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEat3 == null) {
        break missingId;
      }

      id = R.id.tv_goods1;
      TextView tvGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods1 == null) {
        break missingId;
      }

      id = R.id.tv_goods2;
      TextView tvGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods2 == null) {
        break missingId;
      }

      id = R.id.tv_goods3;
      TextView tvGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_goods4;
      TextView tvGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods4 == null) {
        break missingId;
      }

      id = R.id.tv_goods5;
      TextView tvGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods5 == null) {
        break missingId;
      }

      id = R.id.tv_goods6;
      TextView tvGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods6 == null) {
        break missingId;
      }

      id = R.id.tv_hotel1;
      TextView tvHotel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel1 == null) {
        break missingId;
      }

      id = R.id.tv_hotel2;
      TextView tvHotel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel2 == null) {
        break missingId;
      }

      id = R.id.tv_hotel3;
      TextView tvHotel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel3 == null) {
        break missingId;
      }

      id = R.id.tv_play1;
      TextView tvPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay1 == null) {
        break missingId;
      }

      id = R.id.tv_play2;
      TextView tvPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay2 == null) {
        break missingId;
      }

      id = R.id.tv_play3;
      TextView tvPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay3 == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means all 88 child lookups
      // succeeded.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type with a missing
      // child reports the missing child. Example: a FrameLayout root lacking fl_all1 yields the
      // NullPointerException, not ClassCastException.
      return new ActivityBrightSouthBinding((LinearLayout) rootView, flAll1, flAll2, flAll3, flAll4,
          flAll5, flCur1, flCur2, flCur3, flCur4, flCur5, flEat1, flEat2, flEat3, flGoods1,
          flGoods2, flGoods3, flGoods4, flGoods5, flGoods6, flHotel1, flHotel2, flHotel3, flPlay1,
          flPlay2, flPlay3, ivAll1, ivAll2, ivAll3, ivAll4, ivAll5, ivBack, ivCur1, ivCur2, ivCur3,
          ivCur4, ivCur5, ivEat1, ivEat2, ivEat3, ivGoods1, ivGoods2, ivGoods3, ivGoods4, ivGoods5,
          ivGoods6, ivGuide, ivHotel1, ivHotel2, ivHotel3, ivPlay1, ivPlay2, ivPlay3, llGoods2,
          llMoreAllSeason, llMoreCurSeason, llMoreEat, llMoreGoods, llMoreHotel, llMorePlay, llTop,
          rg, sllSearch, tvAll1, tvAll2, tvAll3, tvAll4, tvAll5, tvCur1, tvCur2, tvCur3, tvCur4,
          tvCur5, tvEat1, tvEat2, tvEat3, tvGoods1, tvGoods2, tvGoods3, tvGoods4, tvGoods5,
          tvGoods6, tvHotel1, tvHotel2, tvHotel3, tvPlay1, tvPlay2, tvPlay3, vp2);
    }
    // getResourceName gives the full name, for example com.garreza.south:id/fl_all1 when the first
    // lookup fails, so the message shows package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the absent view's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
