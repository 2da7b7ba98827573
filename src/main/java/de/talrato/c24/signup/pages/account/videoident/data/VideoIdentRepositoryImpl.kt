package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.accountIdent.AccountIdentService
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import kotlinx.coroutines.withContext

/**
 * All calls below run on schedulerProvider.default, so callers may invoke them from the main
 * thread.
 */
class VideoIdentRepositoryImpl(
    val userRepository: AccountRepository,
    val accountIdentService: AccountIdentService,
    val schedulerProvider: CoroutineDispatchers,
    val prefsUtil: PreferenceStore,
    val tokenReceiver: TokenProvider
) : VideoIdentRepository {

    override suspend fun fetchIdentProviders(): Boolean = withContext(schedulerProvider.default) {

            // Returns the Boolean from userRepository.isIdentCompleted(); no provider list is
            // fetched here.
            return@withContext userRepository.isIdentCompleted()
         }

    override suspend fun fetchIdentStatus(): String? = withContext(schedulerProvider.default) {

            // The user token is fetched on every call, and the result is turned into text with
            // toString().
            return@withContext userRepository.fetchIdentStatus(
                tokenReceiver.fetchUserToken()
            ).toString()
       }

    override suspend fun fetchIdentSettings() = withContext(schedulerProvider.default) {
       return@withContext userRepository.checkAutoIdentFlow()
    }


    override suspend fun startIdent(
        identStartProvidersEnum: IdentStartProvidersEnum,
        autoIdentSubmit: Boolean
    ) = withContext(schedulerProvider.default) {

            // The when is exhaustive over the enum, so a new provider constant needs a branch
            // here. Only Postident and Idnow pass the provider name and autoIdentSubmit; the
            // other providers ignore both.
            val startIdentResponse = when (identStartProvidersEnum) {

                IdentStartProvidersEnum.Sofortident,
                IdentStartProvidersEnum.IdnowAutoident -> accountIdentService.startIdentSignup()

                IdentStartProvidersEnum.Postident,
                IdentStartProvidersEnum.Idnow -> accountIdentService.startIdentSignup(
                    identStartProvidersEnum.name,
                    isAutoIdent = autoIdentSubmit
                )
            }

            return@withContext startIdentResponse.value
        }

    override suspend fun startIdentFallback(
        identStartProvidersEnum: IdentStartProvidersEnum,
        autoIdentSubmit: Boolean
    ) = withContext(schedulerProvider.default) {


            // The provider is sent as its enum constant name.
            val identFallbackResponse = userRepository.startIdentFallback(
                providerName = identStartProvidersEnum.name,
                autoIdentSubmit = autoIdentSubmit
            )


            return@withContext identFallbackResponse.value
        }

    override suspend fun cancelIdent() { withContext(schedulerProvider.default) {

            accountIdentService.cancelIdent()

    } }

    override suspend fun postIdentStatus(identStatusEnum: IdentStatusEnum, transactionId: String): Boolean = withContext(schedulerProvider.default) {

            // The ident type is read from preferences when the status is posted, so setIdentType
            // has to run first.
            return@withContext userRepository.postIdentStatus(
                fetchIdentType(),
                identStatusEnum,
                transactionId
            )

     }

    override suspend fun verifyIdentCode(code: String): Boolean = withContext(schedulerProvider.default) {

         // The code loses spaces and carriage returns, the stored type only spaces, and case is
         // ignored. For example, " Ab C\r" becomes "AbC" and matches a stored "ABC".
         return@withContext (code).trim().replace(" ", "").replace("\r", "").equals(fetchIdentType().trim().replace(" ",""), ignoreCase = true)

     }

    override suspend fun setIdentType(identType: IdentTypeEnum) = withContext(schedulerProvider.default) {

            prefsUtil.setIdentType(identType)

     }

    override suspend fun fetchIdentType(): String = withContext(schedulerProvider.default) {

            // This enum constant name is what verifyIdentCode compares the entered code against.
            return@withContext prefsUtil.identType.name

    }

    override suspend fun updateAccountIdentToken(identToken: String) = withContext(schedulerProvider.default) {

        return@withContext userRepository.updateAccountIdentToken(identToken)

    }

    override suspend fun fetchBusinessHours() = withContext(schedulerProvider.default) {

            return@withContext accountIdentService.updateBusinessHours()

    }

}
