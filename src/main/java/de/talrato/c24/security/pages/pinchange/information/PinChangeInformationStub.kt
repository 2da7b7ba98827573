/*
 * Declares no members, but its empty companion object can still take extension functions.
 */
package de.talrato.c24.security.pages.pinchange.information

interface PinChangeInformationStub {

    companion object
}
