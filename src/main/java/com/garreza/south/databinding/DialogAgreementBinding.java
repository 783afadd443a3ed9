/*
 * Wraps an inflated dialog_agreement layout so callers get typed references to its FrameLayout
 * root and three text views. Both inflate overloads hand the inflated root to bind. bind resolves
 * each child id in a fixed order and builds the object only when all three are found; otherwise it
 * throws, naming the first absent id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  private DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams from it, but attaches separately below so bind
    // receives the inflated root, not the parent; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Lookups run in field order, so if tv_content and tv_refuse are both absent, id ends as
    // tv_content's and only that name is reported.
    missingId: {
      id = R.id.tv_agree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new DialogAgreementBinding((FrameLayout) rootView, tvAgree, tvContent, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
