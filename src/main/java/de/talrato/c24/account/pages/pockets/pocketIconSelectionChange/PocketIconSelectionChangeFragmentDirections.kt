/*
 * Declares no outgoing actions, and the private constructor prevents instantiation.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange

class PocketIconSelectionChangeFragmentDirections private constructor() {
    companion object
}
