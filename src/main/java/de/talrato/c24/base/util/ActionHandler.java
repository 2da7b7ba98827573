/*
 * Single callback that reacts to an action carried by an ErrorData.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.base.data.ErrorData;

@kotlin.Metadata
public interface ActionHandler {
    void handleAction(ErrorData errorData);
}
