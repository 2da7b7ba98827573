/*
 * Only the constructor that takes a DefaultConstructorMarker is public, and it ignores the marker.
 */
package de.talrato.c24.payment.cardorder.reason

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder private constructor() {
    constructor(marker: DefaultConstructorMarker) : this()
}
