/*
 * Parameterless notification; OrientationChangeHandler calls onUpdate after re-tracking the host
 * orientation.
 */
package com.microblink.blinkid.view;

public interface SimpleCallback {

    void onUpdate();
}
