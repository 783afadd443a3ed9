/*
 * Binds the fl_item_navi_label layout: a FrameLayout root holding one ShapeTextView with id
 * stv_label. Inflation goes through bind, which looks that child up. It either wraps both views or
 * throws a NullPointerException carrying the id's resource name, so a built binding never holds a
 * null label.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class FlItemNaviLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView stvLabel;

  private FlItemNaviLabelBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView stvLabel) {
    this.rootView = rootView;
    this.stvLabel = stvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemNaviLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemNaviLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added to parent when asked, so bind always
    // receives the inflated FrameLayout rather than the parent; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fl_item_navi_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemNaviLabelBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.stv_label;
      ShapeTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FlItemNaviLabelBinding((FrameLayout) rootView, stvLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
