/*
 * Single-method contract for anything that can be dismissed on request.
 */
package de.talrato.c24.util;

import kotlin.Metadata;

@Metadata
public interface Dismissible {
    void dismiss();
}
