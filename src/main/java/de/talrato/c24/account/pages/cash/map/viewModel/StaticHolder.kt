/*
 * Cannot be instantiated and holds only an empty companion object.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

class StaticHolder private constructor() {
    companion object
}
