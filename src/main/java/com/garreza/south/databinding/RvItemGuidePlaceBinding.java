/*
 * Holds the cover, level and name views of the rv_item_guide_place layout: inflate creates the
 * view tree, and bind finds the three children by id and builds the holder, or throws for the
 * first id it cannot find.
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
 * Binds rv_item_guide_place: a LinearLayout root with a cover, a name and a level.
 */
public final class RvItemGuidePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private RvItemGuidePlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvCover,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater ignores the XML root's layout_ attributes and the returned
   * root is not attached anywhere.
   */
  @NonNull
  public static RvItemGuidePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater: it gets false, and addView is called only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RvItemGuidePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_guide_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGuidePlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ifv_cover, tv_level, tv_name. A row without tv_level breaks with id =
    // R.id.tv_level, and tv_name is never looked up.
    missingId: {
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemGuidePlaceBinding((LinearLayout) rootView, ifvCover, tvLevel, tvName);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
