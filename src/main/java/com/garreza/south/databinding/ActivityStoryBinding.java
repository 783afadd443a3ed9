/*
 * Binds the story layout and keeps its LinearLayout root with a title bar, a back button, a
 * container row, a RadioGroup and a ViewPager2 as non-null fields. inflate inflates the layout
 * without attaching, optionally adds it to a parent, and hands the root to bind. bind resolves the
 * five ids in a fixed order. It builds the binding only if all are found, and otherwise throws
 * NullPointerException naming the first one that is missing.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;

/**
 * Binds activity_story: a LinearLayout root with the title bar, the banner with its dots and the
 * story list that the activity fills.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the container is bound; anything placed inside it at runtime is not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout llStory;

  /**
   * The RadioGroup is bound as a plain view; bind does not link its checked state to the pager, so
   * syncing the two is the caller's job.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * Stays empty until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vp2;

  private ActivityStoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llStory, @NonNull RadioGroup rg,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llStory = llStory;
    this.rg = rg;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is a separate step below that
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup lets one exit point report the failure. For example, with
    // fl_title, iv_back and ll_story present and rg absent, id is R.id.rg when the block is left,
    // and vp2 is never looked up.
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

      id = R.id.ll_story;
      LinearLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivityStoryBinding((LinearLayout) rootView, flTitle, ivBack, llStory, rg, vp2);
    }
    // Turns the numeric id into its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
