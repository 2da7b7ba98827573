/*
 * Wraps a layout whose root is itself a TextView, so bind needs no child lookups and exposes that
 * one view as both rootView and textView.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextViewBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView textView;

    private SingleTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static SingleTextViewBinding bind(View rootView) {
        // A null root is rejected with a NullPointerException whose message is "rootView"; a root
        // that is not a TextView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new SingleTextViewBinding((TextView) rootView, textView);
    }
}
