/*
 * Two boolean flags, availability and visibility.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface ConfigFlags {
    boolean isAvailable();

    boolean isVisible();
}
