/*
 * Marker type with a private constructor; no outside code can instantiate it.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

class PrivateConstructorMarker private constructor()
