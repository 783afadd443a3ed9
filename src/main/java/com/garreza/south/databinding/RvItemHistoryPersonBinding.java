/*
 * Gives callers the avatar, hint and name views of rv_item_history_person as fields. Either
 * inflate overload produces the tree and passes it to bind, which finds every required child and
 * either builds the holder or throws for the first missing id.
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
 * Binds rv_item_history_person: a LinearLayout root with a portrait, a name and a summary.
 */
public final class RvItemHistoryPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private RvItemHistoryPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the XML root's layout_ attributes
   * are ignored.
   */
  @NonNull
  public static RvItemHistoryPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false; attaching is done by addView only when attachToParent is true,
   * which then needs parent to be non-null.
   */
  @NonNull
  public static RvItemHistoryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_history_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHistoryPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ifv_avatar, tv_hint, tv_name and stop at the first null. If ifv_avatar is
    // absent, the others are never searched and id stays R.id.ifv_avatar.
    missingId: {
      id = R.id.ifv_avatar;
      // A view with this id that is not an ImageFilterView throws ClassCastException here, since
      // the generic result is cast on assignment.
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemHistoryPersonBinding((LinearLayout) rootView, ifvAvatar, tvHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
