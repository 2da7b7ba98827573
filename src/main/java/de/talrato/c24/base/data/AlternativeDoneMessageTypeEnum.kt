package de.talrato.c24.base.data

/**
 * Which message the alternative end of the account creation shows when the account could not be
 * opened straight away: a soft or hard rejection, a rejected or duplicated application, or a retry
 * with a resident permit.
 */
enum class AlternativeDoneMessageTypeEnum {
    Soft,
    Hard,
    Rejected,
    Duplicated,
    RetryResidentPermit
}
