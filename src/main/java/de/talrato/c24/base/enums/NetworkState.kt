package de.talrato.c24.base.enums

/**
 * Loading state of a screen or one of its sections. PageAllSectionsError marks a page whose every
 * section failed to load.
 */
enum class NetworkState {
    None,
    IsLoading,
    Error,
    PageAllSectionsError;

    fun isLoading(): Boolean = this == IsLoading

    /**
     * Whether loading failed, for a single section or for the whole page.
     */
    fun isError(): Boolean = this == Error || this == PageAllSectionsError
}
