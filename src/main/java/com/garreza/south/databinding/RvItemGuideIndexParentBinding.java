/*
 * Gives typed access to the views of rv_item_guide_index_parent, including a RecyclerView and a
 * ShapeLinearLayout. inflate creates the tree and passes it to bind, which requires all five ids
 * and either builds the holder or throws with the first one missing. Nothing here gives rv an
 * adapter or a layout manager.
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
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Binds rv_item_guide_index_parent: a FrameLayout root around the category card sllParent, which
 * holds the name, the more link, the introduction and the guide grid.
 */
public final class RvItemGuideIndexParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllParent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private RvItemGuideIndexParentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllParent, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rv = rv;
    this.sllParent = sllParent;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGuideIndexParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand if asked, so a true
   * flag with a null parent fails in addView.
   */
  @NonNull
  public static RvItemGuideIndexParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_guide_index_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGuideIndexParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById looks through all descendants below rootView, not only its direct
    // children, so nesting depth does not matter for these lookups.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If sll_parent were missing, llMore and rv are found first, id becomes R.id.sll_parent, and
      // the exception names sll_parent.
      id = R.id.sll_parent;
      ShapeLinearLayout sllParent = ViewBindings.findChildViewById(rootView, id);
      if (sllParent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type; any other root class throws
      // ClassCastException.
      return new RvItemGuideIndexParentBinding((FrameLayout) rootView, llMore, rv, sllParent,
          tvHint, tvName);
    }
    // getResourceName maps the int id to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
