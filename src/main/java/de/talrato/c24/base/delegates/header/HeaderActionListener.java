/*
 * Receives the HeaderItem whose action fired; T is bounded to HeaderItem types.
 */
package de.talrato.c24.base.delegates.header;

import kotlin.Metadata;

@Metadata
public interface HeaderActionListener<T extends HeaderItem> {
    void onHeaderAction(HeaderItem headerItem);
}
