package de.talrato.c24.security.securitylock.information

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance SecurityLockInformation.java holds; it has no members.
 */
class SecurityLockInformationCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
