package de.talrato.c24.account.pages.pockets.pocketChangeCustomization

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance PocketChangeCustomizationCompanion.java holds; it has no members.
 */
class PocketChangeCustomizationCompanionObject private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
