package de.talrato.c24.payment.moneytransfer.data

data class MoneyTransferDialogData(
    val title: String,
    val message: String,
    val action: () -> Unit,
    val cancel: () -> Unit = {},
    val positiveButton: String,
    val negativeButton: String? = null,
) {
    /** The transfer overview's naming: one positive action with its button text. */
    constructor(
        title: String,
        message: String,
        positiveAction: () -> Unit,
        positiveButtonText: String,
        negativeButtonText: String? = null,
    ) : this(title, message, positiveAction, {}, positiveButtonText, negativeButtonText)

    /** The contact amount screen's naming: a primary and an optional secondary action with their labels. */
    constructor(
        title: String,
        message: String,
        onPrimary: () -> Unit,
        primaryLabel: String,
        onSecondary: () -> Unit = {},
        secondaryLabel: String? = null,
    ) : this(title, message, onPrimary, onSecondary, primaryLabel, secondaryLabel)

    // The click handlers are not part of equality, only the displayed texts are.
    override fun equals(other: Any?): Boolean {
        return other is MoneyTransferDialogData &&
            other.title == title &&
            other.message == message &&
            other.positiveButton == positiveButton &&
            other.negativeButton == negativeButton
    }

    // Hashes exactly the fields compared in equals, so dialogs differing only in their handlers
    // collide. Any field added to equals must be added here too.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + positiveButton.hashCode()
        result = 31 * result + (negativeButton?.hashCode() ?: 0)
        return result
    }
}
