package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

/**
 * The private constructor and empty companion leave nothing to instantiate or call.
 */
class VerificationFragmentDirections private constructor() {
    companion object
}
