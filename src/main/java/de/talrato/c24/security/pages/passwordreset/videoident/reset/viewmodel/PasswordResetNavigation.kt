package de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.security.navigation.SecurityNavigator

/**
 * [SecurityNavigator.navigateToPasswordResetIdentLoading] under the argument names of the ident
 * start screen: [isFromDeepLink] is the unpaired flag, [transactionNumber] the password reset uuid.
 */
internal fun SecurityNavigator.navigateToPasswordResetIdentLoading(
    isFromDeepLink: Boolean,
    transactionNumber: String,
    password: String,
    identCompanyId: String,
    identTransactionId: String,
    identExternalId: String,
    entryPoint: PasswordResetEntryPoint,
    identProvider: IdentStartProvidersEnum,
) = navigateToPasswordResetIdentLoading(
    isUnpairedUser = isFromDeepLink,
    passwordResetUuid = transactionNumber,
    password = password,
    companyId = identCompanyId,
    transactionId = identTransactionId,
    externalId = identExternalId,
    entryPoint = entryPoint,
    provider = identProvider,
)
