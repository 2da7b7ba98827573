/*
 * Empty holder for navigation directions, with a private constructor and an empty companion.
 */
package de.talrato.c24.account.pages.closure.verification

class ClosureVerificationFragmentDirections private constructor() {
    companion object
}
