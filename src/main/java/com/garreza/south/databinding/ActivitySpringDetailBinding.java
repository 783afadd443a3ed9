/*
 * Binds the activity_spring_detail layout's views to typed fields under a LinearLayout root. These
 * are a ClientWebView, a title frame, back and share icons, a RadioGroup, a title TextView and a
 * ViewPager2. Either inflate overload builds the tree and passes it to bind. bind resolves each
 * child in turn and throws, naming the first id it cannot find.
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

public final class ActivitySpringDetailBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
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
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivitySpringDetailBinding(@NonNull LinearLayout rootView, @NonNull ClientWebView cwv,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RadioGroup rg, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cwv = cwv;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpringDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means parent only shapes layout params; the add, when wanted, is done on the next
    // line.
    View root = inflater.inflate(R.layout.activity_spring_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpringDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // cwv is looked up first, so a layout missing both cwv and tv_title reports cwv.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySpringDetailBinding((LinearLayout) rootView, cwv, flTitle, ivBack,
          ivShare, rg, tvTitle, vp2);
    }
    // Converts the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
