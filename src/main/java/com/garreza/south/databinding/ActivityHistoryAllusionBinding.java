/*
 * Binds the activity_history_allusion layout, whose root is a LinearLayout, to typed fields for a
 * title container, back and option images, a RecyclerView, a ThemeRefreshLayout and a title text.
 * Callers either inflate the layout through inflate or pass an already-inflated root to bind. Both
 * paths end in bind, which resolves the six ids one by one. A single missing view causes a
 * NullPointerException naming that view instead of a partial binding.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;

public final class ActivityHistoryAllusionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ThemeRefreshLayout trl;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor takes views that bind has already checked. It is private, so no caller can
     * build a binding with missing views.
     */
    private ActivityHistoryAllusionBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivOption,
            @NonNull RecyclerView rv, @NonNull ThemeRefreshLayout trl, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.ivOption = ivOption;
        this.rv = rv;
        this.trl = trl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryAllusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryAllusionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent's LayoutParams apply to
        // the root without inflate returning the parent.
        View root = inflater.inflate(R.layout.activity_history_allusion, parent, false);
        // Attaching happens only after inflation, so parent must be non-null when this flag is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryAllusionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block. id keeps the value from the failed step, so
        // the message after the block names exactly that view, and views looked up later are never
        // searched.
        missingId: {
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

            id = R.id.iv_option;
            ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.trl;
            ThemeRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
            if (trl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes that is the root type of this layout. Any other root
            // type fails here with ClassCastException after all six lookups have succeeded.
            return new ActivityHistoryAllusionBinding((LinearLayout) rootView, flTitle, ivBack,
                    ivOption, rv, trl, tvTitle);
        }
        // Example: if fl_title and iv_back resolve but iv_option does not, id equals
        // R.id.iv_option and the thrown message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
