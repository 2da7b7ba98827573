/*
 * Empty holder for navigation actions leaving the phone number screen.
 */
package de.talrato.c24.signup.pages.signup.phonenumber

class SignUpPhoneNumberDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    companion object
}
