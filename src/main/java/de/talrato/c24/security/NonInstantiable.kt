/*
 * Holds nothing; the public constructor taking a DefaultConstructorMarker only delegates to the
 * private empty one.
 */
package de.talrato.c24.security

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
