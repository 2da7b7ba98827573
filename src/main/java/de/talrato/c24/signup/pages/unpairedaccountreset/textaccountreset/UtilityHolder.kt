package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance TextAccountResetHolder.java holds; it has no members.
 */
class UtilityHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
