/*
 * Binds the vp_item_banner layout, a FrameLayout root containing two ImageViews and a PlayView.
 * inflate produces the tree and calls bind, which looks up iv_banner, iv_play and pv in turn. The
 * binding exists only when all three are found. Otherwise a NullPointerException carries the
 * resource name of the first one absent.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.player.PlayView;

public final class VpItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayView pv;

  private VpItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivPlay, @NonNull PlayView pv) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivPlay = ivPlay;
    this.pv = pv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_item_banner, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise the root is returned inside
    // the binding without being attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // pv is the last required view. If iv_banner and iv_play exist but pv does not, id ends as
      // R.id.pv, and the message names pv.
      id = R.id.pv;
      PlayView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type that getRoot returns.
      return new VpItemBannerBinding((FrameLayout) rootView, ivBanner, ivPlay, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
