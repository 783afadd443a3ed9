/*
 * Gives typed access to the views of the rv_item_circle layout: under a LinearLayout root, an
 * ImageFilterView, the ShapeLinearLayout sll_follow, the ShapeTextViews stv_content and
 * stv_follow, the TextViews tv_count and tv_name, and a plain View v_line. inflate always ends in
 * bind, which looks up the seven children in a fixed order and throws on the first missing one.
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
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ShapeLinearLayout sllFollow;

  @NonNull
  public final ShapeTextView stvContent;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, once each of the seven lookups has returned a view; argument order
   * matches field order.
   */
  private RvItemCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvAvatar,
      @NonNull ShapeLinearLayout sllFollow, @NonNull ShapeTextView stvContent,
      @NonNull ShapeTextView stvFollow, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.sllFollow = sllFollow;
    this.stvContent = stvContent;
    this.stvFollow = stvFollow;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the view gets no layout params from a
   * parent.
   */
  @NonNull
  public static RvItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root, which bind needs;
    // attaching, if asked for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.sll_follow;
      ShapeLinearLayout sllFollow = ViewBindings.findChildViewById(rootView, id);
      if (sllFollow == null) {
        break missingId;
      }

      id = R.id.stv_content;
      ShapeTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      // Each lookup starts again from rootView, not from the view found before it, so nesting
      // between children does not affect the result.
      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line is bound as a plain View, so any view type carrying that id satisfies the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RvItemCircleBinding((LinearLayout) rootView, ifvAvatar, sllFollow, stvContent,
          stvFollow, tvCount, tvName, vLine);
    }
    // Only breaks reach here; id is the first child not found, e.g. R.id.tv_count when it and
    // v_line are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
