/*
 * Defines no navigation actions from this screen, because its companion object is empty.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin

class ShortenedSignUpPinFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    companion object {
    }
}
