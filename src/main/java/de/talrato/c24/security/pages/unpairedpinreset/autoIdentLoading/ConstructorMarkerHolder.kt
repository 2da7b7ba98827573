package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance AutoIdentLoadingHolder.java holds; it has no members.
 */
class ConstructorMarkerHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
