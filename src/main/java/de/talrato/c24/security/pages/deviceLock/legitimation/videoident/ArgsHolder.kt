package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance VideoIdentHolder.java holds; it has no members.
 */
class ArgsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
