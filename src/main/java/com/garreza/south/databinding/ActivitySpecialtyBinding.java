/*
 * Binds the twelve required views of the activity_specialty layout to typed fields. These are the
 * back and develop icons, three "more" rows, a top row, a RadioGroup, three RecyclerViews, a
 * ShapeLinearLayout search box and a ViewPager2. Both inflate overloads build the tree from that
 * layout and hand it to bind. bind resolves each child under the root in a fixed order and throws
 * on the first one absent. The resulting object therefore holds only non-null views. The root must
 * be a LinearLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class ActivitySpecialtyBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevelop;

  @NonNull
  public final LinearLayout llCountdownMore;

  @NonNull
  public final LinearLayout llDevelopMore;

  @NonNull
  public final LinearLayout llRecommendMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvCountdown;

  @NonNull
  public final RecyclerView rvDevelop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once all twelve
   * lookups have succeeded.
   */
  private ActivitySpecialtyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDevelop, @NonNull LinearLayout llCountdownMore,
      @NonNull LinearLayout llDevelopMore, @NonNull LinearLayout llRecommendMore,
      @NonNull LinearLayout llTop, @NonNull RadioGroup rg, @NonNull RecyclerView rvCountdown,
      @NonNull RecyclerView rvDevelop, @NonNull RecyclerView rvRecommend,
      @NonNull ShapeLinearLayout sllSearch, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDevelop = ivDevelop;
    this.llCountdownMore = llCountdownMore;
    this.llDevelopMore = llDevelopMore;
    this.llRecommendMore = llRecommendMore;
    this.llTop = llTop;
    this.rg = rg;
    this.rvCountdown = rvCountdown;
    this.rvDevelop = rvDevelop;
    this.rvRecommend = rvRecommend;
    this.sllSearch = sllSearch;
    this.vp2 = vp2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without the inflater attaching the view.
    // The attach happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_specialty, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order decides which id is reported. If ll_top and rv_recommend are both absent, ll_top is
    // checked first and named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_develop;
      ImageView ivDevelop = ViewBindings.findChildViewById(rootView, id);
      if (ivDevelop == null) {
        break missingId;
      }

      id = R.id.ll_countdown_more;
      LinearLayout llCountdownMore = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownMore == null) {
        break missingId;
      }

      id = R.id.ll_develop_more;
      LinearLayout llDevelopMore = ViewBindings.findChildViewById(rootView, id);
      if (llDevelopMore == null) {
        break missingId;
      }

      id = R.id.ll_recommend_more;
      LinearLayout llRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendMore == null) {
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

      id = R.id.rv_countdown;
      RecyclerView rvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rvCountdown == null) {
        break missingId;
      }

      id = R.id.rv_develop;
      RecyclerView rvDevelop = ViewBindings.findChildViewById(rootView, id);
      if (rvDevelop == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      // vp2 is checked last. A layout lacking only vp2 still runs the eleven earlier lookups
      // before failing here.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySpecialtyBinding((LinearLayout) rootView, ivBack, ivDevelop,
          llCountdownMore, llDevelopMore, llRecommendMore, llTop, rg, rvCountdown, rvDevelop,
          rvRecommend, sllSearch, vp2);
    }
    // The id that was current when the block was left is turned into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
