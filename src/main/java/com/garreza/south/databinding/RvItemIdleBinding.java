/*
 * Turns the idle row's layout into a holder for its root and its single progress bar. Both inflate
 * overloads end in bind, which finds pb_idle under the root, casts the root to FrameLayout and
 * calls the private constructor. When the bar is absent, bind throws a NullPointerException naming
 * its id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_idle, the row shown before the first page arrives: a FrameLayout root with a
 * progress bar.
 */
public final class RvItemIdleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbIdle;

  private RvItemIdleBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbIdle) {
    this.rootView = rootView;
    this.pbIdle = pbIdle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The row is
    // attached by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemIdleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id,
    // which the lines after the block use for the message.
    missingId: {
      id = R.id.pb_idle;
      ProgressBar pbIdle = ViewBindings.findChildViewById(rootView, id);
      if (pbIdle == null) {
        break missingId;
      }

      return new RvItemIdleBinding((FrameLayout) rootView, pbIdle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
