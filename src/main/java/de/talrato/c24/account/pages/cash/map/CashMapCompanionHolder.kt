/*
 * A holder with a private no-argument constructor. Its only public constructor takes a nullable
 * marker, ignores it and delegates to that private constructor.
 */
package de.talrato.c24.account.pages.cash.map

class CashMapCompanionHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
