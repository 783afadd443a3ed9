/*
 * Gives typed access to the six required views of the activity_circle_list layout, whose root bind
 * casts to LinearLayout. Both inflate overloads end in bind, which looks up each view in turn. It
 * either builds the instance through the private constructor or throws NullPointerException naming
 * the first id it could not find.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;

public final class ActivityCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ThemeRefreshLayout trl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityCircleListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RecyclerView rv,
      @NonNull ThemeRefreshLayout trl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rv = rv;
    this.trl = trl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the failing id in place for the
    // message below.
    missingId: {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.trl;
      ThemeRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
      if (trl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityCircleListBinding((LinearLayout) rootView, flTitle, ivBack, ivShare, rv,
          trl, tvTitle);
    }
    // For example, if fl_title, iv_back, iv_share and rv are found but trl is not, the block is
    // left with id equal to R.id.trl and the message ends in that id's full resource name.
    // tv_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
