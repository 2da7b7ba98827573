package de.talrato.c24.account.data.accountPlanChange.enums

/**
 * Outcome of an account plan change request; NoResponse when the server did not answer in time.
 */
enum class AccountPlanChangeState {
    Success,
    NoResponse,
    Error,
}
