/*
 * Declares an empty class whose public constructor ignores its marker argument.
 */
package de.talrato.c24.account.pages.closure.consequences

internal class AccountClosureConsequences private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
