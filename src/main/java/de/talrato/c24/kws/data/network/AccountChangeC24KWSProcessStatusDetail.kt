package de.talrato.c24.kws.data.network

/** The step an account change process is at (the "status_detail" field, constant names). */
enum class AccountChangeC24KWSProcessStatusDetail {
    New,
    Initiate,
    Editting,
    WaitingForIBANCustomer,
    Ready,
    WaitingForIBANPartner,
    DACNeeded,
    DACAnalysisNeeded,
    Signing,
    SSONeeded,
    NotPossible,
}
