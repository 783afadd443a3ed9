/*
 * Holds typed references to the five required views of the activity_circle_member_list layout,
 * which has a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves the views in a fixed order and either builds the instance or throws
 * NullPointerException naming the first missing id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class ActivityCircleMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ThemeRefreshLayout trl;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field stays non-null for
   * the life of the instance.
   */
  private ActivityCircleMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllSearch, @NonNull ThemeRefreshLayout trl) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.trl = trl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and gives it no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_member_list, parent, false);
    // Attaching happens after inflation and before bind, so a bind failure still leaves the root
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path below,
    // with id still set to the lookup that failed.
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

      id = R.id.trl;
      ThemeRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
      if (trl == null) {
        break missingId;
      }

      return new ActivityCircleMemberListBinding((LinearLayout) rootView, flTitle, ivBack, rv,
          sllSearch, trl);
    }
    // With sll_search absent, for example, the lookups of fl_title, iv_back and rv pass, id is
    // left as R.id.sll_search, and trl is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
