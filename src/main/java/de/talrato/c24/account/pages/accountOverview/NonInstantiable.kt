/*
 * A class with a private no-argument constructor and a public constructor that takes a nullable
 * marker and delegates to it.
 */
package de.talrato.c24.account.pages.accountOverview

class NonInstantiable private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
