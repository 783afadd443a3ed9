/*
 * Collects the six child views of the rv_item_guide layout in one object so a caller reaches them
 * without lookups of its own. inflate creates the tree, bind checks that every id is present, and
 * the private constructor stores the found views. bind is the only path to an instance.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_guide: a LinearLayout root with a cover, the title, the date and three counts.
 */
public final class RvItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all six lookups succeed, so none of the fields is null.
   */
  private RvItemGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvCover,
      @NonNull TextView tvComment, @NonNull TextView tvGood, @NonNull TextView tvSee,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is passed to the inflater only so the root's layout_ attributes are
   * applied; the view joins parent only through the addView call.
   */
  @NonNull
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and each one stops the block on a miss. A row without tv_see
    // keeps ifv_cover, tv_comment and tv_good, sets id to R.id.tv_see, and breaks before tv_time
    // is tried.
    missingId: {
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type getRoot returns; another root type throws
      // ClassCastException.
      return new RvItemGuideBinding((LinearLayout) rootView, ifvCover, tvComment, tvGood, tvSee,
          tvTime, tvTitle);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
