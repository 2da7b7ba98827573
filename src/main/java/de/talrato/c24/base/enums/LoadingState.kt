package de.talrato.c24.base.enums

/**
 * What a screen shows while its data loads: nothing extra (None), a skeleton, a loading indicator,
 * a general error or a network error.
 */
enum class LoadingState {
    None,
    Skeleton,
    IsLoading,
    Error,
    NetworkError
}
