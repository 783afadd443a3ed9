/*
 * Gives typed access to the two required views of the rv_item_comment_pic row, an ImageFilterView
 * and an ImageView. The inflate overloads create the row and call bind, which finds both children
 * by id. bind returns a holder of final references or throws naming the missing id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_comment_pic: a FrameLayout root with the picture and the video mark.
 */
public final class RvItemCommentPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ifvPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private RvItemCommentPicBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ifvPic,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ifvPic = ifvPic;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list row, pass the RecyclerView as parent with attachToParent false: the row then
    // takes its layout_ size from the list, and the list attaches it itself.
    View root = inflater.inflate(R.layout.rv_item_comment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommentPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ifv_pic is checked first, so a row lacking both views reports ifv_pic; id keeps the failing
    // value for the message below.
    missingId: {
      id = R.id.ifv_pic;
      ImageFilterView ifvPic = ViewBindings.findChildViewById(rootView, id);
      if (ifvPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a FrameLayout.
      return new RvItemCommentPicBinding((FrameLayout) rootView, ifvPic, ivPlay);
    }
    // The failing id becomes a name of the form package:id/iv_play in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
