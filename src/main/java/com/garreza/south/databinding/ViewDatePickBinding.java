/*
 * Holds the three RecyclerViews of the view_date_pick layout, for day, month and year, inside a
 * LinearLayout root. inflate creates the tree, and bind locates day, month and year in that order.
 * bind either returns a binding that exposes the three lists or throws a NullPointerException
 * naming the first one missing. No adapter or layout manager is set here.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class ViewDatePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list fields are public and final, so callers set up the lists directly through them but
   * cannot replace them.
   */
  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  private ViewDatePickBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateDay, @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, no layout params come from a container. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go day, then month, then year. A layout missing both rv_date_month and
      // rv_date_year reports only rv_date_month.
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ViewDatePickBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    // The failing id becomes a full resource name for the message, so the error names the child
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
