/*
 * Empty class whose public marker constructor only delegates to the private one.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

public class ActionsHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
