/*
 * Holds typed references to the views of the activity_search_result layout: a LinearLayout root
 * plus six children found by id. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each child once and returns a holder whose public final fields callers
 * read directly, or it throws, naming the first id it could not find.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeTextView stvKeyword;

  @NonNull
  public final ViewPager2 vp2;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvTab, @NonNull ImageView ivBack, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTitle, @NonNull ShapeTextView stvKeyword,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.hsvTab = hsvTab;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.stvKeyword = stvKeyword;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off and attaches by hand below, so bind always receives the
    // layout's own root rather than the parent. An attachToParent of true needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsv_tab;
      HorizontalScrollView hsvTab = ViewBindings.findChildViewById(rootView, id);
      if (hsvTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stv_keyword;
      ShapeTextView stvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (stvKeyword == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a LinearLayout; bind on a view of any other
      // class throws ClassCastException here.
      return new ActivitySearchResultBinding((LinearLayout) rootView, hsvTab, ivBack, llTab,
          llTitle, stvKeyword, vp2);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // hsv_tab resolves but iv_back does not, the message ends with the package:id/iv_back resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
