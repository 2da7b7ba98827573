/*
 * Holds no state; either constructor creates an empty instance.
 */
package de.talrato.c24.security.pages.passwordchange.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

public class PasswordChangeCardCodeHolder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
