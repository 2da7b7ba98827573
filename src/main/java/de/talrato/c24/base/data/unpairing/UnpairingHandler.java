/*
 * Declares a single suspending unpair operation; implementations supply the actual steps.
 */
package de.talrato.c24.base.data.unpairing;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface UnpairingHandler {
    Object unpair(Continuation continuation);
}
