/*
 * Wraps the activity_blog_main layout, whose root is itself the one bound view. bind does no child
 * lookup and stores the same FrameLayout as both the root and flFragment.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garreza.south.R;

public final class ActivityBlogMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private ActivityBlogMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter's
    // name before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. Casting throws ClassCastException if the layout's root is not a
    // FrameLayout.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new ActivityBlogMainBinding((FrameLayout) rootView, flFragment);
  }
}
