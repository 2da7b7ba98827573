/*
 * Declares an empty class whose only public constructor takes a nullable DefaultConstructorMarker.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import kotlin.jvm.internal.DefaultConstructorMarker

class ArgsDefaults private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
