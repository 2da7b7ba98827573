/*
 * Empty holder: neither constructor sets any state, and it declares no members.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress

class ShortenedAccountProgressArgsHelper private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
