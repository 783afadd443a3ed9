/*
 * Gives typed access to the five required children of activity_location. inflate expands the
 * layout and passes its root to bind. bind finds each child by id in alphabetical order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Binds activity_location: a LinearLayout root with a title bar (cancel and confirm) over a
 * refreshable list of places.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout only after all five
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final ThemeRefreshLayout trl;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this constructor, passing the arguments in the order it found them.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView rv, @NonNull ShapeTextView stvNext, @NonNull ThemeRefreshLayout trl,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.rv = rv;
    this.stvNext = stvNext;
    this.trl = trl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires. A given
    // parent only sets layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the absent view's id, skipping the
    // return.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.trl;
      // ThemeRefreshLayout is an app class, so a view of another class under id trl throws
      // ClassCastException at this assignment.
      ThemeRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
      if (trl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityLocationBinding((LinearLayout) rootView, flTitle, rv, stvNext, trl,
          tvCancel);
    }
    // The message carries the full resource name, in package:id/entry form, of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
