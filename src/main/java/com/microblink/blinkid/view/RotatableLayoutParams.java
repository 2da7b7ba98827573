/*
 * Layout parameters with a rotatable flag, false by default. They can be built from XML
 * attributes, from explicit sizes or from another params object.
 */
package com.microblink.blinkid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RotatableLayoutParams extends ViewGroup.LayoutParams {

    public boolean rotatable = false;

    public RotatableLayoutParams(@NonNull Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);
        if (attrs != null) {
            // Read from the mb_rotatable attribute in the app's custom namespace; a missing
            // attribute or null attrs leaves it false.
            rotatable = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "mb_rotatable", false);
        }
    }

    public RotatableLayoutParams(int width, int height) {
        super(width, height);
    }

    public RotatableLayoutParams(@NonNull ViewGroup.LayoutParams src) {
        super(src);
        // Only another RotatableLayoutParams carries the flag over; plain params keep false.
        if (src instanceof RotatableLayoutParams) {
            this.rotatable = ((RotatableLayoutParams) src).rotatable;
        }
    }
}
