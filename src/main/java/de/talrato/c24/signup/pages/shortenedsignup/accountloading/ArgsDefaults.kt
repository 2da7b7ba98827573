/*
 * Holds no state and declares no members; its only public constructor accepts a marker argument
 * and ignores it.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

class ArgsDefaults private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
