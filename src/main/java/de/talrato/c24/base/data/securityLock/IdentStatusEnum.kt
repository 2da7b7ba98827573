package de.talrato.c24.base.data.securityLock

/**
 * State of an identification (video ident, auto ident, SofortIdent) as the server reports it in
 * ident_status: created and not done yet, successful, pending a manual check (successful or fraud
 * suspected), a data change, fraud, cancelled, failed, an error, or finished.
 */
enum class IdentStatusEnum {
    Created,
    Successful,
    SuccessfulPending,
    Fraud,
    FraudPending,
    DataChange,
    Cancelled,
    Error,
    Failed,
    Finished
}
