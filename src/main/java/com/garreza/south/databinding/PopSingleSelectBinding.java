/*
 * Gives typed access to the views of the pop_single_select layout: its LinearLayout root, a
 * ShapeLinearLayout sll, a TextView tv_cancel and a plain View v_space. inflate always finishes in
 * bind, which checks the three children in that order and fails fast on the first absent one.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class PopSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vSpace;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private PopSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout sll,
      @NonNull TextView tvCancel, @NonNull View vSpace) {
    this.rootView = rootView;
    this.sll = sll;
    this.tvCancel = tvCancel;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params, but attaching is left to the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sll;
      ShapeLinearLayout sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_space;
      // v_space is looked up as a plain View, so any view type with that id passes.
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new PopSingleSelectBinding((LinearLayout) rootView, sll, tvCancel, vSpace);
    }
    // getResourceName turns the numeric id into a name like package:id/tv_cancel for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
