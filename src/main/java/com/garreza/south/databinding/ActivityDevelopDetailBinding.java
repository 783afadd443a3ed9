/*
 * Binds the views of the activity_develop_detail layout to typed final fields under a LinearLayout
 * root: a ClientWebView, a RadioGroup, a ViewPager2, two RecyclerViews, four LinearLayouts and
 * four TextViews. The inflate overloads inflate the layout and call bind, which is the only caller
 * of the private constructor. bind checks sixteen children in alphabetical ID order and stops at
 * the first one missing. Fields are final and set once, so the binding reflects the view tree as
 * found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.garreza.south.widget.ClientWebView;

public final class ActivityDevelopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClientWebView cwv;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes sixteen children plus the root, in the order bind passes them. Four LinearLayouts, two
   * RecyclerViews and four TextViews share types, so a reordered argument list still compiles but
   * mixes the views up.
   */
  private ActivityDevelopDetailBinding(@NonNull LinearLayout rootView, @NonNull ClientWebView cwv,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCollect, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llMore, @NonNull RadioGroup rg, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvGood, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llAdd = llAdd;
    this.llCollect = llCollect;
    this.llGood = llGood;
    this.llMore = llMore;
    this.rg = rg;
    this.rvComment = rvComment;
    this.rvGoods = rvGoods;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  /**
   * Returns the LinearLayout that bind received; this is the view to hand to a window or parent,
   * and the public fields are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's layout
   * attributes are not applied against any parent.
   */
  @NonNull
  public static ActivityDevelopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // requires. When attachToParent is true, the root is added afterwards, so bind runs on an
    // attached view.
    View root = inflater.inflate(R.layout.activity_develop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each child's presence and, through the cast implied by the generic lookup, its type.
   * For example, a view with ID vp2 that is not a ViewPager2 throws ClassCastException rather than
   * the NullPointerException used for absent views.
   */
  @NonNull
  public static ActivityDevelopDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this block with id holding the first ID not found. Success returns from inside
    // the block, so the statements after it run only on failure.
    missingId: {
      id = R.id.cwv;
      ClientWebView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityDevelopDetailBinding((LinearLayout) rootView, cwv, flTitle, ivBack, ivShare,
          llAdd, llCollect, llGood, llMore, rg, rvComment, rvGoods, tvCollect, tvComment, tvGood,
          tvTitle, vp2);
    }
    // getResourceName converts the numeric ID into its package:type/entry name. If several
    // children are absent, only the alphabetically first is reported, for example ll_add before
    // tv_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
