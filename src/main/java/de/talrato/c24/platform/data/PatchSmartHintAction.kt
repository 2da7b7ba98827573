package de.talrato.c24.platform.data

/**
 * What a PATCH of a smart hint or promotion tile (PatchSmartHintRequest) reports: the user saw it,
 * or dismissed it.
 */
enum class PatchSmartHintAction {
    See,
    Dismiss,
}
