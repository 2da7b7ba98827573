/*
 * Method-less interface whose type parameter must be a QuickActionItem subtype.
 */
package de.talrato.c24.base.delegates.quickAction;

import kotlin.Metadata;

@Metadata
public interface QuickActionDelegate<T extends QuickActionItem> {
}
