package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurplusRuleCreationDateHolder.java holds; it has no members.
 */
class SurplusRuleCreationDateArgsDefaults private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
