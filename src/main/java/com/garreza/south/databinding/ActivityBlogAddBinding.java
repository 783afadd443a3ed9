/*
 * Gives typed access to the views of the activity_blog_add layout, so callers skip their own
 * lookups. Both inflate overloads build the view tree from R.layout.activity_blog_add and pass its
 * root to bind. bind finds each of the eleven required children by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. A caller that already holds an inflated
 * tree can call bind directly. Every field is final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityBlogAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllLoc;

  @NonNull
  public final ShapeLinearLayout sllLog;

  @NonNull
  public final ShapeLinearLayout sllStrategy;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final TextView tvLoc;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can hold null.
   */
  private ActivityBlogAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllLoc,
      @NonNull ShapeLinearLayout sllLog, @NonNull ShapeLinearLayout sllStrategy,
      @NonNull ShapeTextView stvAdd, @NonNull TextView tvLoc) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flCover = flCover;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rv = rv;
    this.sllLoc = sllLoc;
    this.sllLog = sllLog;
    this.sllStrategy = sllStrategy;
    this.stvAdd = stvAdd;
    this.tvLoc = tvLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is always left to the step below. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_blog_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found. Lookups run in field order, so when several views are missing only the first in this
    // order is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path. The block ends in a
    // return, so a successful bind never reaches the throw.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_loc;
      ShapeLinearLayout sllLoc = ViewBindings.findChildViewById(rootView, id);
      if (sllLoc == null) {
        break missingId;
      }

      id = R.id.sll_log;
      ShapeLinearLayout sllLog = ViewBindings.findChildViewById(rootView, id);
      if (sllLog == null) {
        break missingId;
      }

      id = R.id.sll_strategy;
      ShapeLinearLayout sllStrategy = ViewBindings.findChildViewById(rootView, id);
      if (sllStrategy == null) {
        break missingId;
      }

      id = R.id.stv_add;
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityBlogAddBinding((LinearLayout) rootView, etContent, flCover, flTitle,
          ivBack, ivCover, rv, sllLoc, sllLog, sllStrategy, stvAdd, tvLoc);
    }
    // Turns the numeric id into its full resource name, such as com.garreza.south:id/tv_loc, so
    // the message names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
