package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance ConfirmationInfoHolder.java holds; it has no members.
 */
class ConfirmationInfoDefaults private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
