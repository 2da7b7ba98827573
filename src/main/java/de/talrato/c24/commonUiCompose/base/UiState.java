package de.talrato.c24.commonUiCompose.base;

import kotlin.Metadata;

/**
 * Marker interface for UI states.
 */
@Metadata
public interface UiState<T> {
}
