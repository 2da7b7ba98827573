/*
 * Turns a pocket DTO into its safe log string, usable as a plain function value.
 */
package de.talrato.c24.account.data.pockets.data

import de.talrato.c24.base.pockets.data.PocketDto

object PocketSafeLogMapper : (PocketDto) -> String {
    override fun invoke(dto: PocketDto): String {
        return dto.safeLog
    }
}
