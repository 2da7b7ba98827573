package de.talrato.c24.pages.banking.singleTransaction.categorychange

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the category change.
 */
class CategoryChangeCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the confirmation of the new category. */
        fun actionNavigateToCategoryChangeConfirm(
            transactionId: String,
            categoryId: String,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToCategoryChangeConfirm,
            bundleOf("transactionId" to transactionId, "categoryId" to categoryId),
        )
    }
}
