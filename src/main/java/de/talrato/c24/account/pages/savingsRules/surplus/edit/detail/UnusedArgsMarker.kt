package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurplusRuleEditDetailConstants.java holds; it has no members.
 */
class UnusedArgsMarker private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
