package de.talrato.c24.pages.banking.singleTransaction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the single transaction.
 */
class SingleTransactionCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the chargeback of the transaction. */
        fun actionNavigateToChargeback(
            chargebackArgumentData: ChargebackArgumentData,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToChargeback,
            bundleOf("chargebackArgumentData" to chargebackArgumentData),
        )
    }
}
