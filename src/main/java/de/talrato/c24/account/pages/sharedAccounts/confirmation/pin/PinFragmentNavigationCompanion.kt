package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance ConfirmationPinHolder.java holds; it has no members.
 */
class PinFragmentNavigationCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
