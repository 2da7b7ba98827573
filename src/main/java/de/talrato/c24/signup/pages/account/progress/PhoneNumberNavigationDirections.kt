/*
 * Empty holder whose only public constructor takes an ignored DefaultConstructorMarker.
 */
package de.talrato.c24.signup.pages.account.progress

class PhoneNumberNavigationDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    companion object
}
