/*
 * Holds no navigation actions, and the private constructor blocks instantiation.
 */
package de.talrato.c24.pages.banking.accountEdit

class AccountEditFragmentDirections private constructor() {
    companion object
}
