/*
 * Binds the activity_set layout by resolving ten required children of a LinearLayout root into
 * public final fields. inflate builds the tree and passes its root to bind. bind checks the ids in
 * a fixed order and constructs the holder only when all ten are present. Otherwise it throws,
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Private, returned only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final ShapeTextView stvLogout;

  /**
   * Private, so instances come only from bind with every view non-null. Seven parameters are
   * LinearLayouts, so bind's argument order must follow this list exactly; a swap between two of
   * them would compile and attach the wrong view to the field.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAbout, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUpload, @NonNull LinearLayout llZhuxiao,
      @NonNull ShapeTextView stvLogout) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llUpdate = llUpdate;
    this.llUpload = llUpload;
    this.llZhuxiao = llZhuxiao;
    this.stvLogout = stvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attachment happens separately below
    // and needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only the first missing id is reported. Example: if fl_title and iv_back resolve but ll_about
    // does not, the exception names ll_about, and the seven later lookups, including stv_logout,
    // never run.
    missingId: {
      id = R.id.fl_title;
      // The found view is cast to FrameLayout, so a different view class under this id throws
      // ClassCastException rather than breaking out.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView stvLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a root of another class throws ClassCastException here, after
      // all ten lookups have passed.
      return new ActivitySetBinding((LinearLayout) rootView, flTitle, ivBack, llAbout, llClear,
          llFeedback, llPrivacy, llUpdate, llUpload, llZhuxiao, stvLogout);
    }
    // id still holds the lookup that broke out, turned into its full package:id/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
