/*
 * Declares a class with no members; its public constructor ignores the marker argument and
 * delegates to the private one.
 */
package de.talrato.c24.account

public class AccountNavigationSupport private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
