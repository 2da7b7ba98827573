package de.talrato.c24.security.pages.passwordchange.passwordinput

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PasswordInputCompanion.java holds; it has no members.
 */
class PasswordInputPlaceholder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
