package de.talrato.c24.signup.pages.account.taxinformation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance TaxInformationCompanionHolder.java holds; it has no members.
 */
class TaxInformationArgsFactory private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
