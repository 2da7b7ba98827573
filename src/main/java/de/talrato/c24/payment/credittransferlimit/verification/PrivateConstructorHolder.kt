package de.talrato.c24.payment.credittransferlimit.verification

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance IndividualDailyLimitVerificationCompanionHolder.java holds; it has no members.
 */
class PrivateConstructorHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
