package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance RoundingUpRuleCreationSourceHolder.java holds; it has no members.
 */
class ArgsCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
