package de.talrato.c24.security.data.videoident.enums

/**
 * Where an identification (video or auto ident) stands on this device: Idle before a start, the
 * failures the loading screens react to, and the error states that fill their error container.
 */
enum class VideoIdentState {
    Idle,
    Error,
    Failed,
    NetworkErrorStart,
    NetworkErrorComplete,
    CANCELED,
    NOT_POSSIBLE,
    NO_CONNECTION_RETRY,
    NO_CONNECTION_NAVIGATE
}
