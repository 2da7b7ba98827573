/*
 * Holder with no members whose only public constructor takes the marker and delegates to the
 * private one.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput

import kotlin.jvm.internal.DefaultConstructorMarker

class UnpairedPhoneNumberChangeOldNumberFragmentDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
