/*
 * Shows each error message string once as a snackbar on the fragment.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import kotlin.jvm.internal.Lambda

class ErrorMessageHandler(val fragment: MoneyTransferStartFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(errorMessage: Any?) {
            (errorMessage as ConsumableValue<String>).let {
                // Messages that are already consumed are skipped, so a re-delivered value is not
                // shown twice; 7000 is passed as the snackbar duration.
                if (!it.consumed) {
                it.consumed = true
                fragment.showSnackbar(
                    message = it.value,
                    duration = 7000
                )
            }
        }
    }

    }
