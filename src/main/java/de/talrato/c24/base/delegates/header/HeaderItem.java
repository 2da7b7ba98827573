/*
 * Declares no methods; the header listeners and delegates bound their types to it.
 */
package de.talrato.c24.base.delegates.header;

import kotlin.Metadata;

@Metadata
public interface HeaderItem {
}
