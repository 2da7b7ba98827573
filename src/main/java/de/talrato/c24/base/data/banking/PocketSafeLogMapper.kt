/*
 * Function reference that maps a PocketDto to its getSafeLog output string.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.pockets.data.PocketDto

val PocketSafeLogMapper: (PocketDto) -> String = PocketDto::getSafeLog
