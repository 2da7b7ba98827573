/*
 * Declares a single boolean check, isRooted, for implementations to provide.
 */
package de.talrato.c24.base.rootdetection;

import kotlin.Metadata;

@Metadata
public interface RootDetector {

    public boolean isRooted();
}
