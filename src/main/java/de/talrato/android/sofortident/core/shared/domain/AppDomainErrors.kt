package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.BasicAppError

// One shared instance per error, so every caller gets the same object; the codes keep them apart.
// The source form of AppDomainErrorsKt.java (its compiled form), which stays out of the build.

val DocumentPlaceholderMismatchError = BasicAppError.AppDomainError(1, "Unable to find document link")

val InvalidDocumentUrlError = BasicAppError.AppDomainError(2, "EID NFC Data Confirm - Invalid document URL")

// UNAVAILABLE (3) and null (4) are separate errors so the two document states can be told apart.
val EidDocumentStateUnavailable = BasicAppError.AppDomainError(3, "EID NFC Data Confirm - Documents state is UNAVAILABLE")

val EidDocumentStateNull = BasicAppError.AppDomainError(4, "EID NFC Data Confirm - Documents state is null")
