/*
 * Enable toggle with a reset.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface ToggleController {
    void reset();

    void setEnabled(boolean enabled);
}
