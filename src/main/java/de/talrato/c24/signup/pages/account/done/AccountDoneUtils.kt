package de.talrato.c24.signup.pages.account.done

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance AccountDoneHolder.java holds; it has no members.
 */
class AccountDoneUtils private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
