package de.talrato.c24.account.pages.accountPlanChange.overview

/**
 * Holder type that is never instantiated from outside.
 */
class NonInstantiable private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
