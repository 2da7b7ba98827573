/*
 * Public construction goes through a nullable marker parameter, which delegates to the private
 * constructor.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
