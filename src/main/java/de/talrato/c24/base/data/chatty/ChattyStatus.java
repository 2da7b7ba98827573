/*
 * Exposes one query, isChattyEnabled, that callers read as a yes-or-no flag.
 */
package de.talrato.c24.base.data.chatty;

import kotlin.Metadata;

@Metadata
public interface ChattyStatus {
    boolean isChattyEnabled();
}
