package de.talrato.c24.account.pages.interestCenter.month

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance InterestCenterMonthCompanionHolder.java holds; it has no members.
 */
class EmptyArgsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
