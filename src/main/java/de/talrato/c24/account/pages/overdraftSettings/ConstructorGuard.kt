package de.talrato.c24.account.pages.overdraftSettings

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance OverdraftSettingsCompanion.java holds; it has no members.
 */
class ConstructorGuard private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
