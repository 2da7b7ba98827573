/*
 * Declares no methods; only tags a type as a custom hint item.
 */
package de.talrato.c24.base.delegates.customHint;

import kotlin.Metadata;

@Metadata
public interface CustomHintItem {
}
