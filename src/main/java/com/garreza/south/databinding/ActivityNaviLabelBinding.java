/*
 * Binds the views of the activity_navi_label layout: a LinearLayout root holding three FlowLayout
 * fields, a title FrameLayout, a back image and a ShapeTextView. Both inflate paths end in bind.
 * bind looks up the six children by id in order and either returns a holder whose fields never
 * change or throws naming the first absent id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.widget.FlowLayout;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityNaviLabelBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, so the layout's top element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flFood;

  @NonNull
  public final FlowLayout flHotel;

  @NonNull
  public final FlowLayout flScenery;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView stvNext;

  private ActivityNaviLabelBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flFood,
      @NonNull FlowLayout flHotel, @NonNull FlowLayout flScenery, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ShapeTextView stvNext) {
    this.rootView = rootView;
    this.flFood = flFood;
    this.flHotel = flHotel;
    this.flScenery = flScenery;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.stvNext = stvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout attributes resolve against it; the code just
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_navi_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviLabelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Order decides what is reported. If fl_food is missing, the message names fl_food even when
    // others are absent too, because the later lookups never run.
    missingId: {
      id = R.id.fl_food;
      FlowLayout flFood = ViewBindings.findChildViewById(rootView, id);
      if (flFood == null) {
        break missingId;
      }

      id = R.id.fl_hotel;
      FlowLayout flHotel = ViewBindings.findChildViewById(rootView, id);
      if (flHotel == null) {
        break missingId;
      }

      id = R.id.fl_scenery;
      FlowLayout flScenery = ViewBindings.findChildViewById(rootView, id);
      if (flScenery == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // The same id constant as in the other navi layouts, but the lookup searches only under this
      // rootView, so it finds this layout's own back image.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityNaviLabelBinding((LinearLayout) rootView, flFood, flHotel, flScenery,
          flTitle, ivBack, stvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
