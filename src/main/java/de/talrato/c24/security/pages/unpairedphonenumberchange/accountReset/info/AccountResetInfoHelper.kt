package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance AccountResetInfoPages.java holds; it has no members.
 */
class AccountResetInfoHelper private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
