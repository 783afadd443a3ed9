/*
 * Gives typed access to the rv_item_traveler layout: a LinearLayout root holding an
 * ImageFilterView and two TextViews. inflate builds the tree and calls bind. bind resolves the
 * three children in order and either returns the binding or throws for the first child that is
 * absent.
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

public final class RvItemTravelerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickname;

  /**
   * This constructor is reached only from bind after every lookup has succeeded, so the three
   * public fields are never null.
   */
  private RvItemTravelerBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvAvatar,
      @NonNull TextView tvLabel, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.tvLabel = tvLabel;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTravelerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      // Take a layout that has ifv_avatar but lacks tv_label. This lookup returns null, the break
      // leaves id at R.id.tv_label, and tv_nickname is never searched.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new RvItemTravelerBinding((LinearLayout) rootView, ifvAvatar, tvLabel, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
