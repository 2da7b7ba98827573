/*
 * Callback interface that receives a single integer scroll position on each change.
 */
package de.talrato.c24.commonui.views.synchronizedscrollview;

import kotlin.Metadata;

@Metadata
public interface OnScrollChangedListener {
    void onScrollChanged(int scrollPosition);
}
