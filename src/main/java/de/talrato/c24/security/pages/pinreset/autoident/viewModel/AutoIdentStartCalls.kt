package de.talrato.c24.security.pages.pinreset.autoident.viewModel

import de.talrato.c24.security.data.pinreset.PinResetDataSource
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse

/**
 * Starts the auto ident of the PIN reset [pinResetUuid] ([PinResetDataSource.startIdent]); null
 * if the call failed or returned no body.
 */
internal suspend fun PinResetDataSource.startAutoIdent(pinResetUuid: String): PinResetStartAutoIdentResponse? =
    startIdent(pinResetUuid).getOrNull()
