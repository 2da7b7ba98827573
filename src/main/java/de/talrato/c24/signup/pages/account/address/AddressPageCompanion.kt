package de.talrato.c24.signup.pages.account.address

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance AddressPage.java holds; it has no members.
 */
class AddressPageCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
