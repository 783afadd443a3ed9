/*
 * Builds a holder for the blog row: a LinearLayout root with a RecyclerView, two ShapeLinearLayout
 * children and five text views. Inflation goes through a detached inflate followed by bind. bind
 * looks up all eight ids in a fixed order beneath the root before constructing the holder. The
 * first id that cannot be found stops the sequence, and the NullPointerException names it. A
 * layout change that drops any of these views therefore breaks every caller at bind time rather
 * than later.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Binds rv_item_my_blog: a LinearLayout root with the time, the type marks, the text, the media
 * grid, the location and the like and reply counts.
 */
public final class RvItemMyBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is captured. Its layout manager and adapter are left to whoever binds the
   * row.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllLog;

  @NonNull
  public final ShapeLinearLayout sllStrategy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  private RvItemMyBlogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout sllLog, @NonNull ShapeLinearLayout sllStrategy,
      @NonNull TextView tvContent, @NonNull TextView tvGoodCount, @NonNull TextView tvLoc,
      @NonNull TextView tvReplyCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rv = rv;
    this.sllLog = sllLog;
    this.sllStrategy = sllStrategy;
    this.tvContent = tvContent;
    this.tvGoodCount = tvGoodCount;
    this.tvLoc = tvLoc;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so attaching, when asked for, happens only through parent.addView
    // below.
    View root = inflater.inflate(R.layout.rv_item_my_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight lookups, a layout missing both sll_strategy and tv_time reports sll_strategy, the
    // earlier of the two.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_log;
      // Both ShapeLinearLayout lookups go through the same generic helper. A view of another type
      // under sll_log or sll_strategy therefore fails with a ClassCastException at this
      // assignment.
      ShapeLinearLayout sllLog = ViewBindings.findChildViewById(rootView, id);
      if (sllLog == null) {
        break missingId;
      }

      id = R.id.sll_strategy;
      ShapeLinearLayout sllStrategy = ViewBindings.findChildViewById(rootView, id);
      if (sllStrategy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every public field is non-null. A root
      // of another type fails the LinearLayout cast.
      return new RvItemMyBlogBinding((LinearLayout) rootView, rv, sllLog, sllStrategy, tvContent,
          tvGoodCount, tvLoc, tvReplyCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
