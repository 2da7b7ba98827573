/*
 * Callback that receives a new width and height as integers.
 */
package com.microblink.blinkid.view;

public interface SizeListener {

    void onSizeChanged(int w, int h);
}
