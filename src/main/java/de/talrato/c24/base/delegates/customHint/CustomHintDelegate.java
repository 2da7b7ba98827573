/*
 * Declares no methods; its type parameter must be a CustomHintItem.
 */
package de.talrato.c24.base.delegates.customHint;

import kotlin.Metadata;

@Metadata
public interface CustomHintDelegate<T extends CustomHintItem> {
}
