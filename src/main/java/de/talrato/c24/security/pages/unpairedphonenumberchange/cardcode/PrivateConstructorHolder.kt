package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance CardCodePages.java holds; it has no members.
 */
class PrivateConstructorHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
