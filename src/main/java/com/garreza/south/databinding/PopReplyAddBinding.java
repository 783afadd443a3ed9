/*
 * Binds pop_reply_add: a LinearLayout root holding a ShapeEditText named set, a TextView, tvAdd,
 * and a plain View, vSpace. inflate passes the inflated root to bind. bind resolves the three ids
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeEditText;

public final class PopReplyAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeEditText set;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final View vSpace;

    private PopReplyAddBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText set,
            @NonNull TextView tvAdd, @NonNull View vSpace) {
        this.rootView = rootView;
        this.set = set;
        this.tvAdd = tvAdd;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReplyAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams from its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReplyAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attachToParent true then
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_reply_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReplyAddBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the failing id for the error
        // message.
        missingId:
        {
            id = R.id.set;
            ShapeEditText set = ViewBindings.findChildViewById(rootView, id);
            if (set == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.v_space;
            // Typed as View, so any widget with the v_space id satisfies this lookup; only its
            // presence is checked.
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new PopReplyAddBinding((LinearLayout) rootView, set, tvAdd, vSpace);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
