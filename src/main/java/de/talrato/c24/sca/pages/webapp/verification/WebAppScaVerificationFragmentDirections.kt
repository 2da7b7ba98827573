/*
 * Empty holder with a private constructor, so it cannot be instantiated.
 */
package de.talrato.c24.sca.pages.webapp.verification

class WebAppScaVerificationFragmentDirections private constructor() {
    companion object
}
