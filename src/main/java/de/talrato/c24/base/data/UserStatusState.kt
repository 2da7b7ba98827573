package de.talrato.c24.base.data

/**
 * State of the user's account opening and account: the sign-up steps still in creation, the
 * active states, and the rejected or terminated ones. Sent and stored by name.
 */
enum class UserStatusState {
    FirstState,
    InCreationPersonalData,
    InCreationSecurity,
    InCreationAccountPlan,
    InCreationLegitimation,
    InCreationResidentPermit,
    InCreationAccount,
    InCreationInternalCheck,
    InCreationExternalCheckFailedDuplicated,
    ActivePending,
    ActiveVerified,
    RejectedDuplicate,
    RejectedInternally,
    TerminatedByC24,
    TerminatedByCustomer,
}
