package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurplusRuleCreationConfirmationHolder.java holds; it has no members.
 */
class SurplusRuleCreationConfirmationCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
