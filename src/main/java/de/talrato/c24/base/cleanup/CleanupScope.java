/*
 * Exposes a scope value of Kotlin's Unit type to implementers.
 */
package de.talrato.c24.base.cleanup;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface CleanupScope {
    Unit getScope();
}
