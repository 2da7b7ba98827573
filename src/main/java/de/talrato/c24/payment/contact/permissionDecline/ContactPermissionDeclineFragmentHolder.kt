/*
 * Empty class with a private constructor and one that ignores its marker.
 */
package de.talrato.c24.payment.contact.permissionDecline

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ContactPermissionDeclineFragmentHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
