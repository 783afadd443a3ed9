/*
 * Binds the views of the activity_duration_pick layout to typed final fields on a LinearLayout
 * root: two DatePickViews with their start and end FrameLayouts and ShapeTextViews, a TextView and
 * a plain View. inflate inflates the layout unattached, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up eight children in alphabetical ID order before calling
 * the private constructor. The first missing child stops the lookup and is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.widget.picker.DatePickView;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityDurationPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickView dpvEnd;

  @NonNull
  public final DatePickView dpvStart;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ShapeTextView tvEnd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ShapeTextView tvStart;

  /**
   * Typed as plain View, so a view of any type at R.id.v_blank satisfies the lookup.
   */
  @NonNull
  public final View vBlank;

  /**
   * dpvEnd comes before dpvStart and tvEnd before tvStart, following the alphabetical lookup order
   * in bind. Each pair shares a type, so swapping them here would compile but exchange the start
   * and end views.
   */
  private ActivityDurationPickBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickView dpvEnd, @NonNull DatePickView dpvStart, @NonNull FrameLayout flEnd,
      @NonNull FrameLayout flStart, @NonNull ShapeTextView tvEnd, @NonNull TextView tvNext,
      @NonNull ShapeTextView tvStart, @NonNull View vBlank) {
    this.rootView = rootView;
    this.dpvEnd = dpvEnd;
    this.dpvStart = dpvStart;
    this.flEnd = flEnd;
    this.flStart = flStart;
    this.tvEnd = tvEnd;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDurationPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDurationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and passed to bind;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_duration_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found child of the wrong type fails with ClassCastException when the generic lookup result
   * is assigned. For example, a plain TextView at tv_start fails because tvStart is declared as
   * ShapeTextView.
   */
  @NonNull
  public static ActivityDurationPickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dpv_end;
      DatePickView dpvEnd = ViewBindings.findChildViewById(rootView, id);
      if (dpvEnd == null) {
        break missingId;
      }

      id = R.id.dpv_start;
      DatePickView dpvStart = ViewBindings.findChildViewById(rootView, id);
      if (dpvStart == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      ShapeTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new ActivityDurationPickBinding((LinearLayout) rootView, dpvEnd, dpvStart, flEnd,
          flStart, tvEnd, tvNext, tvStart, vBlank);
    }
    // If dpv_start and tv_next are both absent, id holds R.id.dpv_start, the earlier one checked,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
