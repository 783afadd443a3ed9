/*
 * Binds the views of the activity_culture_detail layout, including a ClientWebView, a RadioGroup
 * and a ViewPager2, to typed final fields on a LinearLayout root. inflate inflates the layout
 * without attaching, optionally adds the root to a parent, and passes it to bind. bind looks up
 * seven children by ID in alphabetical order. It then either builds the instance through the
 * private constructor or throws a NullPointerException naming the first child missing.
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
import com.garreza.south.widget.ClientWebView;

public final class ActivityCultureDetailBinding implements ViewBinding {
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
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so only bind creates instances, after every argument has been checked non-null.
   */
  private ActivityCultureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ClientWebView cwv, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RadioGroup rg, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, not parent. parent only
    // supplies layout parameters here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_culture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all seven children with their declared types. A
   * missing child gives a NullPointerException; a child of the wrong type gives a
   * ClassCastException.
   */
  @NonNull
  public static ActivityCultureDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      return new ActivityCultureDetailBinding((LinearLayout) rootView, cwv, flTitle, ivBack,
          ivShare, rg, tvTitle, vp2);
    }
    // Example: if only rg is absent, cwv through iv_share are found, id is left at R.id.rg, and
    // the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
