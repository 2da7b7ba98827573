/*
 * Holds no state or members; the marker constructor ignores its argument.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

public class NavigationActions private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
