package de.talrato.c24.base.delegates.quickAction;

import kotlin.B;

/**
 * Declares no methods; implementing it only marks a type.
 */
@B
public interface QuickActionItem {
}
