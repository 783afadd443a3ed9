/*
 * Gives typed access to the views of the rv_item_circle_member layout: a LinearLayout root with an
 * ImageFilterView, the ShapeTextView stv_follow and the TextViews tv_nickname and tv_sign. bind
 * resolves those four children in that order and throws on the first missing one; both inflate
 * overloads go through it.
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
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemCircleMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind creates instances, passing four non-null children; the fields never change
   * afterwards.
   */
  private RvItemCircleMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull ShapeTextView stvFollow,
      @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.stvFollow = stvFollow;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the item root, then added to
    // parent by hand when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_circle_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCircleMemberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      // tv_sign is the last check; passing it means all four lookups succeeded.
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RvItemCircleMemberBinding((LinearLayout) rootView, ifvAvatar, stvFollow, tvNickname,
          tvSign);
    }
    // id is left at the failed lookup; with ifv_avatar absent, the message names
    // package:id/ifv_avatar even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
