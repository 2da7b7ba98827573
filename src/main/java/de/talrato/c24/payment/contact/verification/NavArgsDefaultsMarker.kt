/*
 * Public constructor takes a nullable marker and delegates to the private one.
 */
package de.talrato.c24.payment.contact.verification

import kotlin.jvm.internal.DefaultConstructorMarker

public class NavArgsDefaultsMarker private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
