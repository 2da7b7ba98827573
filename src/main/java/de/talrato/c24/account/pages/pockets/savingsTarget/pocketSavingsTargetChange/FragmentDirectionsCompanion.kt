/*
 * An empty class that outside code can construct only through the marker-taking constructor.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

public class FragmentDirectionsCompanion private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
