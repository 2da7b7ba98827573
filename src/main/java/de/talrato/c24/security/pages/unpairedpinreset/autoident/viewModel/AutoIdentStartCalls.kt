package de.talrato.c24.security.pages.unpairedpinreset.autoident.viewModel

import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase

/** The data source of the use case, under the name the auto-ident screen uses. */
internal val UnpairedPinResetUseCase.repository: UnpairedPinResetDataSource
    get() = unpairedPinResetRepository

/**
 * Starts the auto ident of the unpaired PIN reset [pinResetUuid]
 * ([UnpairedPinResetDataSource.startUnpairedPinReset]); null if there is no response body.
 */
internal suspend fun UnpairedPinResetDataSource.startAutoIdent(pinResetUuid: String): PinResetStartAutoIdentResponse? =
    startUnpairedPinReset(pinResetUuid)
