package de.talrato.c24.loan.data.response

import de.c24.bankapp.R

/**
 * The kind of residual debt insurance of a loan, from its "type" field; a missing type reads as
 * None. [id] is the text shown for the type.
 */
enum class LoanInsuranceType(val id: Int) {
    None(R.string.loan_insurance_type_none),
    ;

    val text: Int get() = id
}
