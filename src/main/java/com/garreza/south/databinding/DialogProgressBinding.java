/*
 * Wraps the dialog_progress layout, whose root is itself a ProgressBar, so the binding has no
 * child fields; both inflate overloads end in bind, which only checks and casts the root.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garreza.south.R;

import java.util.Objects;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DialogProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so bind gets the ProgressBar itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a ProgressBar fails
    // at the cast instead.
    Objects.requireNonNull(rootView, "rootView");
    return new DialogProgressBinding((ProgressBar) rootView);
  }
}
