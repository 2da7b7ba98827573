package de.talrato.c24.security.pages.unpairedpinreset.info

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PinResetInfoHolder.java holds; it has no members.
 */
class NavArgsHelper private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
