package de.talrato.c24.account.pages.closure.verification

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance VerificationHolder.java holds; it has no members.
 */
class VerificationEmptyHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
