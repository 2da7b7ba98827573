/*
 * Adapts AdapterView.OnItemSelectedListener so that callers supply only the callbacks they need.
 * The private constructor forces construction through the two static create factories, one taking
 * just a selection callback and one taking both. Each override forwards to its stored callback and
 * does nothing when that callback is null.
 */
package de.talrato.c24.multibanking.utils;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

public class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private final OnItemNotSelectedListener notSelectedListener;

    private final OnItemSelectedListener selectedListener;

    public interface OnItemNotSelectedListener {
        void onNothingSelected(AdapterView<?> adapterView);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
    }

    private SimpleOnItemSelectedListener(@Nullable OnItemSelectedListener onItemSelectedListener, @Nullable OnItemNotSelectedListener onItemNotSelectedListener) {
        this.selectedListener = onItemSelectedListener;
        this.notSelectedListener = onItemNotSelectedListener;
    }

    /**
     * With this factory, nothing-selected events are always dropped, because the other callback is
     * fixed to null.
     */
    public static AdapterView.OnItemSelectedListener create(OnItemSelectedListener onItemSelectedListener) {
        return new SimpleOnItemSelectedListener(onItemSelectedListener, null);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        OnItemSelectedListener onItemSelectedListener = this.selectedListener;
        // The null check also lets callers pass null here, which makes the listener ignore
        // selections entirely.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(adapterView, view, position, id);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
        OnItemNotSelectedListener onItemNotSelectedListener = this.notSelectedListener;
        if (onItemNotSelectedListener != null) {
            onItemNotSelectedListener.onNothingSelected(adapterView);
        }
    }

    /**
     * Either argument may be null; events of a null callback are silently dropped.
     */
    public static AdapterView.OnItemSelectedListener create(OnItemSelectedListener onItemSelectedListener, OnItemNotSelectedListener onItemNotSelectedListener) {
        return new SimpleOnItemSelectedListener(onItemSelectedListener, onItemNotSelectedListener);
    }
}
