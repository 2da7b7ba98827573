package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance AccountResetPinConfirmationPages.java holds; it has no members.
 */
class PinConfirmationFragmentDefaults private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
