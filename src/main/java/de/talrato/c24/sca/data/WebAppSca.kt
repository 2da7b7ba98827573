/*
 * Sealed root type, so a when over web app requests can be exhaustive.
 */
package de.talrato.c24.sca.data

sealed class WebAppSca
