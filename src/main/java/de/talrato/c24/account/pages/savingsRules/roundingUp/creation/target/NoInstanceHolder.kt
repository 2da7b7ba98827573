/*
 * Instances can only be made through the constructor taking a nullable marker.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

internal class NoInstanceHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
