package de.talrato.c24.kws.data

/** The outcome of an account change web view session, as its result page reports it. */
enum class AccountChangeResultStatus {
    New,
    NotPossible,
    InProgress,
    Done,
    Timeout,
    Error,
    Duplicated,
}
