/*
 * Has no state; its only constructors are a private one and one taking an ignored marker.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess

class PocketSavingsTargetSuccessDefaults private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
