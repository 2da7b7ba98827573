/*
 * Declares no methods; its type parameter must be a CustomHintAction.
 */
package de.talrato.c24.base.delegates.customHint;

import kotlin.Metadata;

@Metadata
public interface CustomHintListener<T extends CustomHintAction> {
}
