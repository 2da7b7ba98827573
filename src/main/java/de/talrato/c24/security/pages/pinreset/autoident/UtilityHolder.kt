/*
 * Holds no state; its public constructor ignores the nullable marker.
 */
package de.talrato.c24.security.pages.pinreset.autoident

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class UtilityHolder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
