/*
 * Binds pop_selection_horizontal: a LinearLayout root holding a HorizontalScrollView, hsv, a
 * LinearLayout, ll, and two ShapeTextViews, stvNext and stvReset. inflate inflates the layout and
 * passes its root to bind. bind resolves the four ids in declaration order and builds the binding
 * only if every lookup succeeds. Any absent id ends in a NullPointerException carrying that id's
 * resource name.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class PopSelectionHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ShapeTextView stvNext;

    @NonNull
    public final ShapeTextView stvReset;

    private PopSelectionHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsv, @NonNull LinearLayout ll,
            @NonNull ShapeTextView stvNext, @NonNull ShapeTextView stvReset) {
        this.rootView = rootView;
        this.hsv = hsv;
        this.ll = ll;
        this.stvNext = stvNext;
        this.stvReset = stvReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation plus the manual add keeps the returned view the layout root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_selection_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectionHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by a break on the first null, and id then names that view, e.g.
        // stv_next when hsv and ll were found.
        missingId:
        {
            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.stv_next;
            // stvNext and stvReset share a type, so only their ids tell them apart; swapping the
            // ids in the layout would swap the fields without any error.
            ShapeTextView stvNext = ViewBindings.findChildViewById(rootView, id);
            if (stvNext == null) {
                break missingId;
            }

            id = R.id.stv_reset;
            ShapeTextView stvReset = ViewBindings.findChildViewById(rootView, id);
            if (stvReset == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; all four children are non-null at this point.
            return new PopSelectionHorizontalBinding((LinearLayout) rootView, hsv, ll, stvNext,
                    stvReset);
        }
        // Only reached through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
