/*
 * Binds the four child views of rv_item_goods to public fields. inflate produces the view tree,
 * and bind checks every required id in turn and either builds the holder or throws, naming the
 * first absent id. Callers read the fields and getRoot.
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
 * Binds rv_item_goods: a LinearLayout root with a cover, a name, the price and the original price.
 */
public final class RvItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RvItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ifvCover,
      @NonNull TextView tvCost, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static RvItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here by addView rather than by the inflater, which always receives false;
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static RvItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order. If tv_name were absent, ifv_cover and tv_cost are kept,
    // id ends as R.id.tv_name, and the break skips the constructor call.
    missingId: {
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RvItemGoodsBinding((LinearLayout) rootView, ifvCover, tvCost, tvName, tvPrice);
    }
    // getResourceName turns the failing int id into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
