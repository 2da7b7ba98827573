package de.talrato.c24.signup.pages.account.newpassword

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance NewPasswordCompanionHolder.java holds; it has no members.
 */
class NewPasswordCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
