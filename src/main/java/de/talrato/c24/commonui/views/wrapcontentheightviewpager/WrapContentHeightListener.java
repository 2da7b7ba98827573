/*
 * Callback contract with one no-argument method signalling that a height has changed.
 */
package de.talrato.c24.commonui.views.wrapcontentheightviewpager;

public interface WrapContentHeightListener {
    void onHeightChanged();
}
