package de.talrato.c24.security.pages.passwordchange.newpassword

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PasswordChangeNewPasswordCompanion.java holds; it has no members.
 */
class NewPasswordUtils private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
