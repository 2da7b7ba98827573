package de.talrato.c24.security.pages.pinreset.newpin

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PinResetNewPinPages.java holds; it has no members.
 */
class PinResetNewPinDefaultsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
