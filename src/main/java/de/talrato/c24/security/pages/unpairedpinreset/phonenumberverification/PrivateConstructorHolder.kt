package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holder without members; it cannot be instantiated from outside.
 */
class PrivateConstructorHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
