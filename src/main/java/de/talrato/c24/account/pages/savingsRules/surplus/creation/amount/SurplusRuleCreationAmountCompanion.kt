package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurplusRuleCreationAmountHolder.java holds; it has no members.
 */
class SurplusRuleCreationAmountCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
