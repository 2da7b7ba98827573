package de.talrato.c24.security.pages.unpairedpinreset.phonenumber

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance PhoneNumberHolder.java holds; it has no members.
 */
class Constants2 private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
