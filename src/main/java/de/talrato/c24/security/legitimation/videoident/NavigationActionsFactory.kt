package de.talrato.c24.security.legitimation.videoident

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance VideoIdentConstantsHolder.java holds; it has no members.
 */
class NavigationActionsFactory private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
