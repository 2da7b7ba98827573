/*
 * Treats two sets of input states as unchanged only when they are equal, so any differing property
 * in any state counts as a change.
 */
package de.talrato.c24.signup.pages.account.address.base

class SetEqualityComparator :
    ((Set<AddressInputState>, Set<AddressInputState>) -> Boolean) {
    override fun invoke(old: Set<AddressInputState>, new: Set<AddressInputState>): Boolean =
        old == new

    companion object {
        val Instance = SetEqualityComparator()
    }
}
