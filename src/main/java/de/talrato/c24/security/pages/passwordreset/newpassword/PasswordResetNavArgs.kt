/*
 * An empty class whose public constructor ignores its marker argument.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword

import kotlin.jvm.internal.DefaultConstructorMarker

class PasswordResetNavArgs private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
