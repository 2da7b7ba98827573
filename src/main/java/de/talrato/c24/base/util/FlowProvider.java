/*
 * Exposes a SharedFlow of state.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface FlowProvider {
    kotlinx.coroutines.flow.SharedFlow getStateFlow();
}
