/*
 * Binds layout_picker_item, whose root is itself the only view, an AppCompatTextView. bind does no
 * id lookups, so it has no missing-view path. The root is stored both as rootView and as
 * tvPickerName, making getRoot() and tvPickerName the same object.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garreza.south.R;

public final class LayoutPickerItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvPickerName;

    private LayoutPickerItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvPickerName) {
        this.rootView = rootView;
        this.tvPickerName = tvPickerName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams from the root's attributes and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerItemBinding bind(@NonNull View rootView) {
        // With no lookup, this check is what rejects a null root before the cast; the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        AppCompatTextView tvPickerName = (AppCompatTextView) rootView;

        return new LayoutPickerItemBinding((AppCompatTextView) rootView, tvPickerName);
    }
}
