/*
 * Wraps the rv_item_empty layout, whose root is itself a TextView, so the binding has no child
 * fields and no id lookups. The inflate overloads create the view, and bind only checks that it is
 * non-null and casts it.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garreza.south.R;

import java.util.Objects;

/**
 * Binds rv_item_empty, the row shown for an empty page. The root TextView is the whole row.
 */
public final class RvItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvItemEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEmptyBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is any view other than a TextView.
    return new RvItemEmptyBinding((TextView) rootView);
  }
}
