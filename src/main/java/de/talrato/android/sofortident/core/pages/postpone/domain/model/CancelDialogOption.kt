/*
 * Domain cancel option. The mapper sets contact only when the entity carries contact info.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.model

data class CancelDialogOption(
    val cancelReason: String,
    val text: String,
    val type: Type,
    val contact: ContactInfo?
) {
    enum class Type {
        SIMPLE, OPTIONAL, CONTACT
    }
}
