package de.talrato.c24.account.pages.cashback.main

/**
 * It has a private constructor and no members, so it cannot be instantiated from outside.
 */
class CashbackMainFragmentNoArgs private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
