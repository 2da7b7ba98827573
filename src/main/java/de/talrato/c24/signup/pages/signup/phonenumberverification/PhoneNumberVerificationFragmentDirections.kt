/*
 * Declares no navigation actions; its companion object is empty and its primary constructor
 * private.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification

public class PhoneNumberVerificationFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    public companion object
}
