package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance RoundingUpRuleCreationConfirmationHolder.java holds; it has no members.
 */
class NavDirectionsDefaults private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
