/*
 * Offers no navigation actions, since its companion object is empty.
 */
package de.talrato.c24.payment.contact.permissionActivation

import kotlin.jvm.internal.DefaultConstructorMarker

class PermissionActivationDirections private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
    }
}
