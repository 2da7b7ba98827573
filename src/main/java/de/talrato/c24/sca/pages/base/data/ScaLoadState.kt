package de.talrato.c24.sca.pages.base.data

/**
 * Where loading the SCA data of an overview stands; the screens show a spinner, the content or
 * an error for it.
 */
enum class ScaLoadState {
    LOADING,
    LOADED,
    SUCCESS,
    ERROR,
    ERROR_BACKEND,
    FAILED,
    Loading,
    Success,
    Error
}
