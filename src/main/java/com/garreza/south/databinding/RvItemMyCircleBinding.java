/*
 * Exposes the circle row's root, ifvCover, tvCount and tvName as final fields. The inflate
 * overloads produce an unattached view and pass it to bind, which finds ifv_cover, tv_count and
 * tv_name one after another beneath the root. Only when all three exist does it cast the root to
 * LinearLayout and build the holder. Otherwise it throws a NullPointerException naming the id that
 * failed first.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds rv_item_my_circle: a LinearLayout root with a circle cover, its name and its member count.
 */
public final class RvItemMyCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private RvItemMyCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvCover,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a shared exit. Every break lands on the same two lines, which
    // turn id into a readable name and throw.
    missingId: {
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemMyCircleBinding((LinearLayout) rootView, ifvCover, tvCount, tvName);
    }
    // getResourceName returns package:type/entry, so a missing tv_count appears with id/tv_count
    // at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
