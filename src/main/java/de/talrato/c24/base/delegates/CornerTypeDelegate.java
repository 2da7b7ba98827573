/*
 * A DiffItem whose corner type can be set from outside through setCornerType.
 */
package de.talrato.c24.base.delegates;

import de.talrato.c24.base.adapter.DiffItem;
import de.talrato.c24.commonui.extensions.CornerType;

import kotlin.Metadata;

@Metadata
public interface CornerTypeDelegate<T> extends DiffItem<T> {
    void setCornerType(CornerType cornerType);
}
