/*
 * Binds item_story: a ConstraintLayout root holding an ImageFilterView, ifvCover, and two
 * TextViews, tvHint and tvName. inflate produces the view tree and passes its root to bind. bind
 * resolves the three ids in order and returns a binding only if all are found. A missing id ends
 * in a NullPointerException whose message carries that id's resource name.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class ItemStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ifvCover;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    private ItemStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ifvCover, @NonNull TextView tvHint, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ifvCover = ifvCover;
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent.
        // Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first absent id. Because id is set before each lookup, if ifv_cover
        // and tv_name were both missing, only ifv_cover would be reported.
        missingId:
        {
            id = R.id.ifv_cover;
            ImageFilterView ifvCover = ViewBindings.findChildViewById(rootView, id);
            if (ifvCover == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemStoryBinding((ConstraintLayout) rootView, ifvCover, tvHint, tvName);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
