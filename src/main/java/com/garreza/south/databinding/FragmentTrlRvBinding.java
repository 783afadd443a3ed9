/*
 * Wraps the fragment_trl_rv layout, whose root is a ThemeRefreshLayout holding a RecyclerView.
 * inflate hands the inflated root to bind, which requires one child id, rv. bind reuses the root
 * itself as trl, so trl and getRoot() refer to the same object.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;

public final class FragmentTrlRvBinding implements ViewBinding {
    @NonNull
    private final ThemeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ThemeRefreshLayout trl;

    private FragmentTrlRvBinding(@NonNull ThemeRefreshLayout rootView, @NonNull RecyclerView rv,
            @NonNull ThemeRefreshLayout trl) {
        this.rootView = rootView;
        this.rv = rv;
        this.trl = trl;
    }

    @Override
    @NonNull
    public ThemeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrlRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrlRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_trl_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrlRvBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // rv is the only lookup that can fail; when it does, id still holds R.id.rv for the
            // message below.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // No lookup here because trl is the root itself, so a root of another type fails with
            // ClassCastException instead of a missing-id error.
            ThemeRefreshLayout trl = (ThemeRefreshLayout) rootView;

            return new FragmentTrlRvBinding((ThemeRefreshLayout) rootView, rv, trl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
