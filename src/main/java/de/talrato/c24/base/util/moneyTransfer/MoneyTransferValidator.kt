package de.talrato.c24.base.util.moneyTransfer

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.base.util.TextValidator

public object MoneyTransferValidator {

    /**
     * Validates the given input with TextValidator and performs an action on successful validation.
     *
     * @param input The string to be validated.
     * @param app The Application used to load the error text.
     * @param onError The callback function to be executed when validation fails.
     * @param onSuccess The callback function to be executed when validation succeeds.
     */
    public fun validateInput(
        input: String,
        app: Application,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
    ){
        val hint: String? =
            when {
                // Only letters-only input passes. Anything else gets the localized format error
                // text.
                !TextValidator.isLettersOnly(input) -> app.getString(R.string.money_transfer_text_format_error)
                else -> null
            }

        // Exactly one callback runs per call. onSuccess is never called after onError.
        hint?.let { onError(it) } ?: onSuccess()
    }

}
