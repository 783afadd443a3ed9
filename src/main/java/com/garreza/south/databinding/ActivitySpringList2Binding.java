/*
 * Binds the eleven required views of the activity_spring_list_2 layout to typed fields under a
 * RelativeLayout root. These are an AppBarLayout, a CoordinatorLayout, ad and back ImageViews,
 * distance, other and top LinearLayouts, a RecyclerView, a ShapeLinearLayout search box, and
 * distance and other TextViews. The inflate overloads build that layout and hand the root to bind.
 * bind resolves the children one by one and throws, naming the first id it cannot find. So every
 * field of the returned object is non-null.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class ActivitySpringList2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so bind, after all eleven lookups succeed, is the only caller.
   */
  private ActivitySpringList2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull ImageView ivAd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llOther, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvDistance,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.llDistance = llDistance;
    this.llOther = llOther;
    this.llTop = llTop;
    this.rv = rv;
    this.sllSearch = sllSearch;
    this.tvDistance = tvDistance;
    this.tvOther = tvOther;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpringList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpringList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_spring_list_2. false stops the inflater from attaching,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_spring_list_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpringList2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order below. If ll_other and tv_distance are both absent, ll_other is
    // reached first and named.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // R.id.rv is the same id constant that ActivitySpringBinding looks up. The search runs only
      // under this root, so it finds this layout's list.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySpringList2Binding((RelativeLayout) rootView, abl, cl, ivAd, ivBack,
          llDistance, llOther, llTop, rv, sllSearch, tvDistance, tvOther);
    }
    // The id left from the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
