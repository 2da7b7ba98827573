package de.talrato.c24.signup.pages.account.name

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance AccountNameHolder.java holds; it has no members.
 */
class ConstructorMarkerHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
