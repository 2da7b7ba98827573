/*
 * Packs the ids returned by a name-change submission, plus four display flags, into the Bundle for
 * the navigation action that opens the identity loading screen. The four flags default to false.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.first

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Equality and hashCode of the data class cover all seven properties, including the private flags.
 */
data class EditNameIdentLoadingArguments(
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    private val hasBackButton: Boolean = false,
    private val hasContactButton: Boolean = false,
    private val isFromVideoIdent: Boolean = false,
    private val canGoBack: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToEditAutoIdentLoadingFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key is a Kotlin property name taken from a property reference, so renaming a
            // property changes the key that the destination screen must read.
            putBoolean(EditNameIdentLoadingArguments::hasBackButton.name, hasBackButton)
            putBoolean(EditNameIdentLoadingArguments::hasContactButton.name, hasContactButton)
            putString(EditNameIdentLoadingArguments::companyId.name, companyId)
            putString(EditNameIdentLoadingArguments::transactionId.name, transactionId)
            putString(EditNameIdentLoadingArguments::externalId.name, externalId)
            putBoolean(EditNameIdentLoadingArguments::isFromVideoIdent.name, isFromVideoIdent)
            putBoolean(EditNameIdentLoadingArguments::canGoBack.name, canGoBack)
        }

    // Reports itself under the navigation action's name
    override fun toString(): String =
        "ActionNavigateToEditAutoIdentLoadingFragment(companyId=$companyId, transactionId=$transactionId, " +
            "externalId=$externalId, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
