package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance NewPhoneNumberInputPages.java holds; it has no members.
 */
class NewPhoneNumberInputDefaultsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
