/*
 * Gives callers direct access to the TextView of the rv_item_footer layout: inflate creates the
 * tree and bind finds tv_footer inside it before building the holder.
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

/**
 * Binds rv_item_footer, the last row of a page list: a FrameLayout root with the footer text.
 */
public final class RvItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooter;

  private RvItemFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater ignores the layout_ attributes of the XML root, and nothing
   * attaches the returned root anywhere.
   */
  @NonNull
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view there is a single check; a miss leaves id at R.id.tv_footer for the
    // message after the block.
    missingId: {
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root must be a FrameLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new RvItemFooterBinding((FrameLayout) rootView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
