/*
 * Lets a list item decide whether another object represents the same item.
 */
package de.talrato.c24.base.adapter;

import kotlin.Metadata;

@Metadata
public interface DiffItem {
    boolean isItemTheSame(Object obj);
}
