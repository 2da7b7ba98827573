package de.talrato.c24.payment.moneytransfer.enums

import android.content.Context
import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * The IBAN error key of a refused IBAN validation (JSON key "iban"), with the text shown for it.
 */
enum class IbanErrorEnum(@StringRes private val messageRes: Int) {
    IBAN_INVALID(R.string.money_transfer_iban_invalid_message),
    OWN_IBAN(R.string.money_transfer_own_iban_message),
    IBAN_BLOCKED(R.string.money_transfer_iban_blocked_message),
    ;

    fun message(context: Context, note: String?): String = context.getString(messageRes)
}
