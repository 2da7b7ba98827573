package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance PocketIconSelectionChangeHolder.java holds; it has no members.
 */
class ActionCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
