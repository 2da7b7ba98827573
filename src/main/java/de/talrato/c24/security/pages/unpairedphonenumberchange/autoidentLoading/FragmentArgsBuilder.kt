/*
 * Holds no state; its only public entry is a constructor that takes a nullable marker and ignores
 * it.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading

import kotlin.jvm.internal.DefaultConstructorMarker

class FragmentArgsBuilder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
