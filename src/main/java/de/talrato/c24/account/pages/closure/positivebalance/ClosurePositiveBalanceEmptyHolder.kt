/*
 * Holds no fields or behaviour; both constructors only create an empty instance.
 */
package de.talrato.c24.account.pages.closure.positivebalance

@Suppress("EmptyClassBlock")
public class ClosurePositiveBalanceEmptyHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
