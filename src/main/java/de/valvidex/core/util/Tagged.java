package de.valvidex.core.util;

/**
 * Marker interface.
 */
public interface Tagged {
}
