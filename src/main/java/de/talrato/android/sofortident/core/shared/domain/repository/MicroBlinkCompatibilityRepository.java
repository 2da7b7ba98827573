/*
 * Contract exposing a single boolean compatibility check that takes no arguments.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import kotlin.Metadata;

@Metadata
public interface MicroBlinkCompatibilityRepository {
    boolean isMicroBlinkSupported();
}
