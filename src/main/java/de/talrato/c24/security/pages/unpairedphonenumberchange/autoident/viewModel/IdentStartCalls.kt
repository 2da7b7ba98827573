package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.viewModel

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentStartResponse
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase

/** The data source of the use case, under the name the auto-ident screen uses. */
internal val UnpairedPhoneNumberChangeUseCase.repository: UnpairedPhoneNumberChangeDataSource
    get() = unpairedPhoneNumberChangeRepository

/**
 * Starts the auto ident of the unpaired phone number change [unpairedPhoneNumberChangeUuid]
 * ([UnpairedPhoneNumberChangeDataSource.identStart]); null if there is no response body.
 */
internal suspend fun UnpairedPhoneNumberChangeDataSource.startIdent(
    unpairedPhoneNumberChangeUuid: String,
): UnpairedPhoneNumberChangeIdentStartResponse? = identStart(unpairedPhoneNumberChangeUuid)
