/*
 * Wraps the rv_item_spring layout: a LinearLayout root with three ImageFilterView pictures, a
 * nested LinearLayout, a ShapeTextView and three TextViews. inflate produces the tree and passes
 * it to bind, which checks the eight children one after another. bind reuses a single id variable,
 * so on failure it still holds the id being searched. The binding is built, with final non-null
 * fields, only when all eight children resolve. Otherwise a NullPointerException names the missing
 * id.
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
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemSpringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvPic1;

  @NonNull
  public final ImageFilterView ifvPic2;

  @NonNull
  public final ImageFilterView ifvPic3;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final ShapeTextView stvDistance;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  private RvItemSpringBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvPic1,
      @NonNull ImageFilterView ifvPic2, @NonNull ImageFilterView ifvPic3,
      @NonNull LinearLayout llNav, @NonNull ShapeTextView stvDistance, @NonNull TextView tvIndex,
      @NonNull TextView tvLoc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ifvPic1 = ifvPic1;
    this.ifvPic2 = ifvPic2;
    this.ifvPic3 = ifvPic3;
    this.llNav = llNav;
    this.stvDistance = stvDistance;
    this.tvIndex = tvIndex;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSpringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout params, while attaching is left to the check
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.rv_item_spring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSpringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The three picture lookups come first. If ifv_pic2 is absent, id equals R.id.ifv_pic2 at
      // the break, and the lookups for ifv_pic3 through tv_name never run.
      id = R.id.ifv_pic1;
      ImageFilterView ifvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ifvPic1 == null) {
        break missingId;
      }

      id = R.id.ifv_pic2;
      ImageFilterView ifvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ifvPic2 == null) {
        break missingId;
      }

      id = R.id.ifv_pic3;
      ImageFilterView ifvPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ifvPic3 == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.stv_distance;
      ShapeTextView stvDistance = ViewBindings.findChildViewById(rootView, id);
      if (stvDistance == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the order of the private constructor.
      return new RvItemSpringBinding((LinearLayout) rootView, ifvPic1, ifvPic2, ifvPic3, llNav,
          stvDistance, tvIndex, tvLoc, tvName);
    }
    // id still holds the last value assigned inside the block, which is the id whose lookup
    // returned null, so the name resolved here identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
