/*
 * Binds pop_selection_price: a LinearLayout root holding a LinearLayout, ll, two ShapeEditTexts,
 * setMax and setMin, two ShapeTextViews, stvNext and stvReset, and a TextView, tvFree. inflate
 * produces the views and delegates to bind. bind resolves the six ids in a fixed order and returns
 * a binding only when all are present. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException.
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
import com.talbelix.shape.view.ShapeTextView;

public final class PopSelectionPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ShapeEditText setMax;

    @NonNull
    public final ShapeEditText setMin;

    @NonNull
    public final ShapeTextView stvNext;

    @NonNull
    public final ShapeTextView stvReset;

    @NonNull
    public final TextView tvFree;

    private PopSelectionPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull ShapeEditText setMax, @NonNull ShapeEditText setMin,
            @NonNull ShapeTextView stvNext, @NonNull ShapeTextView stvReset,
            @NonNull TextView tvFree) {
        this.rootView = rootView;
        this.ll = ll;
        this.setMax = setMax;
        this.setMin = setMin;
        this.stvNext = stvNext;
        this.stvReset = stvReset;
        this.tvFree = tvFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams from the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectionPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; attaching is done by addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_selection_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectionPriceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the failing id out of the block. If
        // set_max is missing, set_min and the later ids are not checked.
        missingId:
        {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // setMax and setMin share a type, so they are bound by id alone; swapping the ids in
            // the layout would swap the fields without any error.
            id = R.id.set_max;
            ShapeEditText setMax = ViewBindings.findChildViewById(rootView, id);
            if (setMax == null) {
                break missingId;
            }

            id = R.id.set_min;
            ShapeEditText setMin = ViewBindings.findChildViewById(rootView, id);
            if (setMin == null) {
                break missingId;
            }

            id = R.id.stv_next;
            ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
            if (stvNext == null) {
                break missingId;
            }

            id = R.id.stv_reset;
            ShapeTextView stvReset = ViewBindings.findChildViewById(rootView, id);
            if (stvReset == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException; every child
            // is non-null here.
            return new PopSelectionPriceBinding((LinearLayout) rootView, ll, setMax, setMin,
                    stvNext, stvReset, tvFree);
        }
        // Reached only by a break; getResourceName converts the int id into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
