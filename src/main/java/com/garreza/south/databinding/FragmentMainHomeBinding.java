/*
 * Binds the fragment_main_home layout, whose root is a NestedScrollView, to typed final fields so
 * callers reach its 23 child views without repeated lookups. inflate builds the view tree from the
 * resource, optionally adds it to a parent, and passes it to bind. bind finds each child id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. When all are
 * present, it casts the root and calls the private constructor, and getRoot then returns that
 * NestedScrollView.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.widget.UpRollView;
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Finds four RecyclerView lists, an UpRollView and the other views, but sets no adapter, data or
 * listener on any of them.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView, matching the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and non-null once built, since bind constructs only after all
   * lookups succeed; names follow the ids, so iv_ad becomes ivAd and stv_weather becomes
   * stvWeather.
   */
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAutumn;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivSummer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWinter;

  @NonNull
  public final RecyclerView rvCulture;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ShapeTextView stvWeather;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAutumn;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSpring;

  @NonNull
  public final TextView tvSummer;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinter;

  @NonNull
  public final UpRollView urv;

  /**
   * Only bind calls this; it copies the references as given and adds no checks.
   */
  private FragmentMainHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivAutumn, @NonNull ImageView ivMonth, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSpring, @NonNull ImageView ivSummer, @NonNull ImageView ivTop,
      @NonNull ImageView ivWinter, @NonNull RecyclerView rvCulture, @NonNull RecyclerView rvGuide,
      @NonNull RecyclerView rvTab, @NonNull RecyclerView rvType,
      @NonNull ShapeLinearLayout sllSearch, @NonNull ShapeTextView stvWeather,
      @NonNull TextView tvArea, @NonNull TextView tvAutumn, @NonNull TextView tvMonth,
      @NonNull TextView tvSpring, @NonNull TextView tvSummer, @NonNull TextView tvTemperature,
      @NonNull TextView tvTitle, @NonNull TextView tvWinter, @NonNull UpRollView urv) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivAutumn = ivAutumn;
    this.ivMonth = ivMonth;
    this.ivMsg = ivMsg;
    this.ivSpring = ivSpring;
    this.ivSummer = ivSummer;
    this.ivTop = ivTop;
    this.ivWinter = ivWinter;
    this.rvCulture = rvCulture;
    this.rvGuide = rvGuide;
    this.rvTab = rvTab;
    this.rvType = rvType;
    this.sllSearch = sllSearch;
    this.stvWeather = stvWeather;
    this.tvArea = tvArea;
    this.tvAutumn = tvAutumn;
    this.tvMonth = tvMonth;
    this.tvSpring = tvSpring;
    this.tvSummer = tvSummer;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvWinter = tvWinter;
    this.urv = urv;
  }

  /**
   * Returns the scroll container itself, not any parent it was added to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot apply the root's layout_ attributes, since they need
   * a parent's LayoutParams.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView root rather than parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing this layout; each assignment narrows the generic result of
   * findChildViewById, so a child of the wrong class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first absent id in this order ends the search, and ids after it are not checked.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_autumn;
      ImageView ivAutumn = ViewBindings.findChildViewById(rootView, id);
      if (ivAutumn == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_spring;
      ImageView ivSpring = ViewBindings.findChildViewById(rootView, id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.iv_summer;
      ImageView ivSummer = ViewBindings.findChildViewById(rootView, id);
      if (ivSummer == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_winter;
      ImageView ivWinter = ViewBindings.findChildViewById(rootView, id);
      if (ivWinter == null) {
        break missingId;
      }

      id = R.id.rv_culture;
      RecyclerView rvCulture = ViewBindings.findChildViewById(rootView, id);
      if (rvCulture == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.sll_search;
      ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.stv_weather;
      // stv_weather must resolve to a ShapeTextView; a plain TextView with this id would fail the
      // implicit cast.
      ShapeTextView stvWeather = ViewBindings.findChildViewById(rootView, id);
      if (stvWeather == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_autumn;
      TextView tvAutumn = ViewBindings.findChildViewById(rootView, id);
      if (tvAutumn == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_spring;
      TextView tvSpring = ViewBindings.findChildViewById(rootView, id);
      if (tvSpring == null) {
        break missingId;
      }

      id = R.id.tv_summer;
      TextView tvSummer = ViewBindings.findChildViewById(rootView, id);
      if (tvSummer == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_winter;
      TextView tvWinter = ViewBindings.findChildViewById(rootView, id);
      if (tvWinter == null) {
        break missingId;
      }

      id = R.id.urv;
      // urv is the last lookup, so passing this check means all 23 children exist.
      UpRollView urv = ViewBindings.findChildViewById(rootView, id);
      if (urv == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a NestedScrollView throws
      // ClassCastException only when all children were found.
      return new FragmentMainHomeBinding((NestedScrollView) rootView, ivAd, ivAutumn, ivMonth,
          ivMsg, ivSpring, ivSummer, ivTop, ivWinter, rvCulture, rvGuide, rvTab, rvType, sllSearch,
          stvWeather, tvArea, tvAutumn, tvMonth, tvSpring, tvSummer, tvTemperature, tvTitle,
          tvWinter, urv);
    }
    // id holds the lookup that failed, giving for example "com.garreza.south:id/iv_ad"; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
