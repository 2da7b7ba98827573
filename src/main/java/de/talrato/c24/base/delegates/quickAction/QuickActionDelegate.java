package de.talrato.c24.base.delegates.quickAction;

import kotlin.B;

/**
 * Type parameter is bounded by QuickActionItem; declares no methods.
 */
@B
public interface QuickActionDelegate<T extends QuickActionItem> {
}
