/*
 * Empty holder class whose public constructor takes a marker argument, ignores it and delegates to
 * the private no-argument constructor.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import kotlin.jvm.internal.DefaultConstructorMarker

class DeviceLockNavigationHolder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
