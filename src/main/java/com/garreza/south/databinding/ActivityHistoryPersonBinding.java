/*
 * Binds the activity_history_person layout to typed fields: an app bar, a coordinator, a title
 * frame, back, share and top images, a RecyclerView, and content, hint and title texts. inflate
 * creates the tree and forwards its root to bind. bind walks the ten ids in a fixed order and
 * builds the binding only after every one of them resolves; otherwise it throws, naming the id
 * that failed. The root must be a RelativeLayout. Every field is final and non-null once bind
 * returns.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityHistoryPersonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and only stores the views. All checks happen in bind before it is
     * called, so a binding never holds a null view.
     */
    private ActivityHistoryPersonBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout abl, @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTitle,
            @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
            @NonNull RecyclerView rv, @NonNull TextView tvContent, @NonNull TextView tvHint,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.abl = abl;
        this.cl = cl;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivTop = ivTop;
        this.rv = rv;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the inflated root itself. Attaching to a
        // parent is left to the branch below.
        View root = inflater.inflate(R.layout.activity_history_person, parent, false);
        // A null parent together with attachToParent set to true reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryPersonBinding bind(@NonNull View rootView) {
        int id;
        // The lookups form a chain in which any null ends the chain. Because id is reassigned
        // before each lookup, the code after the block always reports the first missing view in
        // this order. For example, a layout without tv_content and tv_hint reports only
        // tv_content.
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

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A layout whose root is another type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityHistoryPersonBinding((RelativeLayout) rootView, abl, cl, flTitle,
                    ivBack, ivShare, ivTop, rv, tvContent, tvHint, tvTitle);
        }
        // Turns the numeric id into its readable package:type/entry resource name so the exception
        // says which view was missing. The lookup can itself throw if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
