/*
 * Binds the hsv_item_selection layout: a FrameLayout root with one required TextView, tv. inflate
 * produces the views and passes the root to bind. bind looks tv up and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class HsvItemSelectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tv;

    private HsvItemSelectionBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HsvItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes yield no LayoutParams; use the
        // three-argument form to get them from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HsvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true and is then added with
        // addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.hsv_item_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsvItemSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so the error path below can name it.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new HsvItemSelectionBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
