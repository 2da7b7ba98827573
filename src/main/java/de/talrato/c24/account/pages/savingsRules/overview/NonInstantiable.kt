/*
 * Its private constructor can only be reached through the overload that takes a marker, which it
 * ignores.
 */
package de.talrato.c24.account.pages.savingsRules.overview

class NonInstantiable private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
