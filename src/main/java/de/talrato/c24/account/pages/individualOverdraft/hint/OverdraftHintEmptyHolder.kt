package de.talrato.c24.account.pages.individualOverdraft.hint

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance OverdraftHintHolder.java holds; it has no members.
 */
class OverdraftHintEmptyHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
