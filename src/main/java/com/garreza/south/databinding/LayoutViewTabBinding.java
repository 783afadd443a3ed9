/*
 * Binds layout_view_tab: a RelativeLayout root holding an ImageView, ivAll, and a ShapeTextView,
 * stvAll. inflate turns the layout into views and passes the root to bind. bind looks up iv_all,
 * then stv_all, and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class LayoutViewTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ShapeTextView stvAll;

    private LayoutViewTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAll,
            @NonNull ShapeTextView stvAll) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.stvAll = stvAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without LayoutParams from its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can supply LayoutParams without being returned in place of
        // the root; the addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_view_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewTabBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing view, e.g.
        // stv_all when iv_all was found.
        missingId:
        {
            id = R.id.iv_all;
            ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.stv_all;
            ShapeTextView stvAll = ViewBindings.findChildViewById(rootView, id);
            if (stvAll == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a RelativeLayout.
            return new LayoutViewTabBinding((RelativeLayout) rootView, ivAll, stvAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
