/*
 * Gives typed access to the views of the pop_selection_vertical layout: its LinearLayout root, the
 * child with id ll, and the ShapeTextViews stv_next and stv_reset. Both inflate overloads end in
 * bind, which resolves every child before constructing, so an instance exists only when all three
 * were found.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class PopSelectionVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final ShapeTextView stvReset;

  /**
   * Private, so bind is the only way to build one; each field is set once here.
   */
  private PopSelectionVerticalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ShapeTextView stvNext, @NonNull ShapeTextView stvReset) {
    this.rootView = rootView;
    this.ll = ll;
    this.stvNext = stvNext;
    this.stvReset = stvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
   * itself; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopSelectionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_selection_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectionVerticalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.stv_reset;
      ShapeTextView stvReset = ViewBindings.findChildViewById(rootView, id);
      if (stvReset == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout.
      return new PopSelectionVerticalBinding((LinearLayout) rootView, ll, stvNext, stvReset);
    }
    // Reached only through a break, so id is the first lookup that failed; with stv_next and
    // stv_reset both absent, stv_next is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
