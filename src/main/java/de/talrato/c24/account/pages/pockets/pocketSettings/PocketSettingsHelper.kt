/*
 * Holds no state; its public constructor ignores the marker argument and delegates to the private
 * one.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

class PocketSettingsHelper private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
