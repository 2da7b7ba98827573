package de.talrato.c24.loan.data.response

/** The kind of one loan installment; a missing type is read as Pending. */
enum class RepaymentType {
    PartiallyPaid,
    Late,
    Holiday,
    SpecialRepayment,
    Grace,
    Paid,
    Pending,
}
