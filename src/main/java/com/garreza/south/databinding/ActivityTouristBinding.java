/*
 * Gives typed access to the fourteen required views of the activity_tourist layout. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up every child by id in a fixed
 * order and returns a holder of final references, or throws naming the first id it could not find.
 * getRoot returns the LinearLayout to set as content, and the public fields expose the widgets.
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
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Binds activity_tourist: a LinearLayout root with the top bar, the banner, the blog and feedback
 * tiles, the activity entry, the type tabs and the scenery list.
 */
public final class ActivityTouristBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose LinearLayout type matches the
   * cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBlog;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlog;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout llHdrk;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityTouristBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBlog,
      @NonNull FrameLayout flFeedback, @NonNull ImageView ivBack, @NonNull ImageView ivBlog,
      @NonNull ImageView ivFeedback, @NonNull LinearLayout llHdrk, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llType, @NonNull RadioGroup rg, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvName, @NonNull TextView tvSummary,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flBlog = flBlog;
    this.flFeedback = flFeedback;
    this.ivBack = ivBack;
    this.ivBlog = ivBlog;
    this.ivFeedback = ivFeedback;
    this.llHdrk = llHdrk;
    this.llTop = llTop;
    this.llType = llType;
    this.rg = rg;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ width and height
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so bind receives the layout's own root
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_tourist, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all fourteen lookups one exit path: any null breaks out with id
    // still set to that view's id. Views are checked in this order, so only the first missing one
    // is reported even when several are absent.
    missingId: {
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; each null check relies on that.
      id = R.id.fl_blog;
      FrameLayout flBlog = ViewBindings.findChildViewById(rootView, id);
      if (flBlog == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout flFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blog;
      ImageView ivBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlog == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_hdrk;
      LinearLayout llHdrk = ViewBindings.findChildViewById(rootView, id);
      if (llHdrk == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, for example if
      // bind is handed a child view.
      return new ActivityTouristBinding((LinearLayout) rootView, flBlog, flFeedback, ivBack, ivBlog,
          ivFeedback, llHdrk, llTop, llType, rg, rv, sllSearch, tvName, tvSummary, vp2);
    }
    // For a layout without vp2, every earlier check passes, id ends as R.id.vp2, and the message
    // ends with a name of the form package:id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
