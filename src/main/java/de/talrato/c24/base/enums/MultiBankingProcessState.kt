package de.talrato.c24.base.enums

/**
 * State of a multibanking import or update process: none, started, processing in the background,
 * or waiting for the user in an interactive sequence (of an import or an update).
 */
enum class MultiBankingProcessState {
    NONE,
    STARTED,
    BACKGROUND_PROCESSING,
    INTERACTIVE_SEQUENCE_AVAILABLE,
    IMPORT_INTERACTIVE_SEQUENCE_AVAILABLE,
    UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE
}
