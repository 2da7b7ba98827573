package de.talrato.c24.account.pages.closure.closing

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance ClosingCompanionHolder.java holds; it has no members.
 */
class ClosureClosingDefaults private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
