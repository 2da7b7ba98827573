/*
 * Has no members, and its public constructor takes a nullable marker argument.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification

class NavigationActionCompanion private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
