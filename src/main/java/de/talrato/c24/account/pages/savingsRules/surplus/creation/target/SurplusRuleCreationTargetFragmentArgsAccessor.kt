package de.talrato.c24.account.pages.savingsRules.surplus.creation.target

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurplusRuleCreationTargetConstants.java holds; it has no members.
 */
class SurplusRuleCreationTargetFragmentArgsAccessor private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
