/*
 * Instances come only from the marker constructor, which calls the private one.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset

class NonInstantiable private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
