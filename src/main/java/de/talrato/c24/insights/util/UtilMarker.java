package de.talrato.c24.insights.util;

import kotlin.Metadata;

/**
 * Empty marker interface.
 */
@Metadata
public interface UtilMarker {
}
