/*
 * Declares no navigation actions from the icon selection screen; its companion object is empty.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection

public class PocketIconSelectionFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
  public companion object
}
