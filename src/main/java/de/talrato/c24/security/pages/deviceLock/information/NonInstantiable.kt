/*
 * Class whose only public constructor takes a marker and delegates to its private one.
 */
package de.talrato.c24.security.pages.deviceLock.information

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
