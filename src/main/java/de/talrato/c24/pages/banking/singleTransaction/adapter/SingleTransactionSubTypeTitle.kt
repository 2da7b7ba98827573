package de.talrato.c24.pages.banking.singleTransaction.adapter

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SingleTransactionSubType

/**
 * Title resource of the subtype row. The three SEPA subtypes carry the SCT subtype title, as in
 * the view model's transaction title; the other subtypes have none, so no row is added for them.
 */
val SingleTransactionSubType.titleId: Int?
    get() = when (this) {
        SingleTransactionSubType.SEPA,
        SingleTransactionSubType.SEPA_EXPENSE,
        SingleTransactionSubType.SEPA_PAYMENT,
        -> R.string.transaction_sct_subtype_title
        else -> null
    }
