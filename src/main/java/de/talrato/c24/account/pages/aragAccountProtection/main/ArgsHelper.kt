package de.talrato.c24.account.pages.aragAccountProtection.main

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance AragAccountProtectionMainHolder.java holds; it has no members.
 */
class ArgsHelper private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
