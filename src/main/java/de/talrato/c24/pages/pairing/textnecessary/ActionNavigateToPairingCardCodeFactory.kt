/*
 * Empty object with no members for the card-code action.
 */
package de.talrato.c24.pages.pairing.textnecessary

public object ActionNavigateToPairingCardCodeFactory
