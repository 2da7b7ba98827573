package de.talrato.c24.security.pages.unpairedpinreset.autoident

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance AutoIdentHolder.java holds; it has no members.
 */
class EmptyArgsMarker private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
