/*
 * Callback that receives the selected position as a boxed Integer.
 */
package de.talrato.c24.base.adapter;

import kotlin.Metadata;

@Metadata
public interface SelectionListener<T> {
    void onSelected(Integer position);
}
