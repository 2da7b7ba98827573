/*
 * An empty internal class whose marker-taking constructor only delegates to the private one.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation

import kotlin.jvm.internal.DefaultConstructorMarker

internal class FragmentUtils private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
