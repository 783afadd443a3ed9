/*
 * Binds the activity_splash layout's two ImageViews, a ShapeTextView and a SurfaceView to typed
 * fields under a FrameLayout root. Either inflate overload builds the tree and passes it to bind.
 * bind resolves all four children in order and throws, naming the first id it cannot find.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ShapeTextView stvJump;

  @NonNull
  public final SurfaceView sv;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSplash, @NonNull ShapeTextView stvJump, @NonNull SurfaceView sv) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSplash = ivSplash;
    this.stvJump = stvJump;
    this.sv = sv;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go iv_pic, iv_splash, stv_jump, sv. A layout missing both iv_splash and sv reports
    // iv_splash.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.stv_jump;
      ShapeTextView stvJump = ViewBindings.findChildViewById(rootView, id);
      if (stvJump == null) {
        break missingId;
      }

      id = R.id.sv;
      SurfaceView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, ivPic, ivSplash, stvJump, sv);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
