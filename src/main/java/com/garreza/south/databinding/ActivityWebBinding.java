/*
 * Gives typed access to the eight required views of the activity_web layout: a ClientWebView, a
 * ProgressBar, title bar views and two containers. Both inflate overloads build the tree and hand
 * its root to bind. bind resolves each child by id and returns a holder of final references, or
 * throws naming the first id it could not find. getRoot returns the FrameLayout root.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.widget.ClientWebView;

/**
 * Binds activity_web: a FrameLayout root holding the page (rl, with its title bar, progress bar and
 * web view) and the full-screen video container fl.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of most bindings here, so getRoot and the
   * cast in bind both use FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClientWebView cwv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull ClientWebView cwv,
      @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pb = pb;
    this.rl = rl;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the FrameLayout root itself; returning parent instead
    // would fail the cast in bind.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so a break leaves it naming the missing view. With no pb
    // in the layout, cwv through iv_close pass, the block exits at pb, and rl, rl_title and
    // tv_title are never looked up.
    missingId: {
      id = R.id.cwv;
      ClientWebView cwv = ViewBindings.findChildViewById(rootView, id);
      if (cwv == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityWebBinding((FrameLayout) rootView, cwv, fl, ivBack, ivClose, pb, rl,
          rlTitle, tvTitle);
    }
    // The message ends with a name of the form package:id/pb for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
