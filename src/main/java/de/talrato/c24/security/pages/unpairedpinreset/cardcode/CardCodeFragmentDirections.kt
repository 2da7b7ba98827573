/*
 * Declares no directions; only the constructor taking a marker is public.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

class CardCodeFragmentDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
