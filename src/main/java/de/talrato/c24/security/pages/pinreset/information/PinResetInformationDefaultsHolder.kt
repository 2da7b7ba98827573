package de.talrato.c24.security.pages.pinreset.information

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PinResetInformationPages.java holds; it has no members.
 */
class PinResetInformationDefaultsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
