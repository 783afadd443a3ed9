/*
 * Binds the activity_guide_list layout to typed fields for fifteen views, including an app bar, a
 * coordinator, two horizontal scroll strips with their inner rows, a search bar, a background
 * shape, a list and two text views. inflate builds the tree and then calls bind. bind checks each
 * id in a fixed order and stops at the first one it cannot find. A binding therefore exists only
 * when all fifteen views were found and the root is a RelativeLayout. The fields are final, so
 * they keep pointing at the views of the one inflated tree.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.talbelix.shape.view.ShapeView;

/**
 * The ShapeLinearLayout and ShapeView fields come from an outside widget library. bind only
 * requires views of those types with those ids and does nothing else with them.
 */
public final class ActivityGuideListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final HorizontalScrollView hsvLabel;

    @NonNull
    public final HorizontalScrollView hsvType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlaceholder;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ShapeLinearLayout sllSearch;

    @NonNull
    public final ShapeView svBg;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so bind is the only way to get an instance, which guarantees
     * that no field is null.
     */
    private ActivityGuideListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
            @NonNull CoordinatorLayout cl, @NonNull HorizontalScrollView hsvLabel,
            @NonNull HorizontalScrollView hsvType, @NonNull ImageView ivBack,
            @NonNull ImageView ivPlaceholder, @NonNull ImageView ivTop,
            @NonNull LinearLayout llLabel, @NonNull LinearLayout llTop, @NonNull LinearLayout llType,
            @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllSearch, @NonNull ShapeView svBg,
            @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.abl = abl;
        this.cl = cl;
        this.hsvLabel = hsvLabel;
        this.hsvType = hsvType;
        this.ivBack = ivBack;
        this.ivPlaceholder = ivPlaceholder;
        this.ivTop = ivTop;
        this.llLabel = llLabel;
        this.llTop = llTop;
        this.llType = llType;
        this.rv = rv;
        this.sllSearch = sllSearch;
        this.svBg = svBg;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated layout, not the parent, becomes the
        // binding's root. The parent, when given, still decides the root's layout params.
        View root = inflater.inflate(R.layout.activity_guide_list, parent, false);
        // This branch calls addView on parent directly, so attachToParent must be false whenever
        // parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, from abl through tv_title. That order decides
        // which id gets reported when several are missing. If both hsv_label and rv are absent,
        // hsv_label is reported because its check runs first and ends the block.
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

            id = R.id.hsv_label;
            HorizontalScrollView hsvLabel = ViewBindings.findChildViewById(rootView, id);
            if (hsvLabel == null) {
                break missingId;
            }

            id = R.id.hsv_type;
            HorizontalScrollView hsvType = ViewBindings.findChildViewById(rootView, id);
            if (hsvType == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_placeholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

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

            id = R.id.sv_bg;
            ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
            if (svBg == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // RelativeLayout, even when every child id was found.
            return new ActivityGuideListBinding((RelativeLayout) rootView, abl, cl, hsvLabel,
                    hsvType, ivBack, ivPlaceholder, ivTop, llLabel, llTop, llType, rv, sllSearch,
                    svBg, tvCount, tvTitle);
        }
        // id holds the resource id of the lookup that broke out of the block. getResourceName
        // throws NotFoundException if that id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
