/*
 * Declares no actions or state; its only public constructor takes an ignored marker.
 */
package de.talrato.c24.security.pages.passwordreset.information

import kotlin.jvm.internal.DefaultConstructorMarker

class PasswordResetInformationDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
