/*
 * Implements VideoIdentRepository by moving each call onto the default dispatcher of
 * schedulerProvider and handing the work to a small helper object that receives this repository
 * itself, so the helper can reach its public account, ident-service, preference and token fields.
 * The ident start calls pick the helper and the auto-submit flag by provider. Document upload is
 * skipped for a null file. The chosen ident type is kept in preferences under one key that
 * setIdentType writes and fetchIdentType reads back.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.accountIdent.AccountIdentService
import de.talrato.c24.base.data.accountIdent.IdentProvidersResponse
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import kotlinx.coroutines.withContext

class VideoIdentRepositoryImpl(
    val userRepository: AccountRepository,
    val accountIdentService: AccountIdentService,
    val schedulerProvider: CoroutineDispatchers,
    val prefsUtil: PreferenceStore,
    val tokenReceiver: TokenProvider
) : VideoIdentRepository {

    /**
     * Returns the boolean from IsIdentCompletedFlag unchanged; this and every other call below
     * runs on the default dispatcher rather than the caller's context.
     */
    override suspend fun fetchIdentProviders(): Boolean = withContext(schedulerProvider.default) {

            return@withContext IsIdentCompletedFlag(this@VideoIdentRepositoryImpl).invoke()
         }

    override suspend fun fetchIdentStatus(): String? = withContext(schedulerProvider.default) {

            // The helper's result is turned into text with toString before it is returned.
            return@withContext FetchNationalities(this@VideoIdentRepositoryImpl).invoke().toString()
       }

    override suspend fun fetchIdentSettings(): Boolean = withContext(schedulerProvider.default) {
       return@withContext CheckIdentFlowAllowed(this@VideoIdentRepositoryImpl).invoke()
    }


    override suspend fun startIdent(
        identStartProvidersEnum: IdentStartProvidersEnum,
        autoIdentSubmit: Boolean
    ): IdentStartResponse? = withContext(schedulerProvider.default) {

            // The when is exhaustive over the enum, so a new provider constant needs a branch
            // here. Only Postident and Idnow pass the provider name and autoIdentSubmit; the
            // other providers ignore both.
            val startIdentResponse = when (identStartProvidersEnum) {

                // Sofortident and IdnowAutoident also pass their provider, but always pass false
                // as auto-submit whatever autoIdentSubmit holds; for example,
                // startIdent(Sofortident, true) still starts with false.
                IdentStartProvidersEnum.Sofortident,
                IdentStartProvidersEnum.IdnowAutoident -> StartIdent(this@VideoIdentRepositoryImpl, identStartProvidersEnum, false).invoke()

                IdentStartProvidersEnum.Postident,
                IdentStartProvidersEnum.Idnow -> StartIdent(this@VideoIdentRepositoryImpl,
                    identStartProvidersEnum,
                    autoSubmit = autoIdentSubmit
                ).invoke()
            }

            // The cast expects StartIdent to yield an IdentStartResponse or null; a result of any
            // other type throws ClassCastException.
            return@withContext startIdentResponse as IdentStartResponse?
        }

    override suspend fun startIdentFallback(
        identStartProvidersEnum: IdentStartProvidersEnum,
        autoIdentSubmit: Boolean
    ): IdentStartResponse? = withContext(schedulerProvider.default) {


            // Every provider goes through StartResidentPermitIdent here, with provider and
            // autoIdentSubmit passed on unchanged, unlike the per-provider branches of startIdent.
            val identFallbackResponse = StartResidentPermitIdent(this@VideoIdentRepositoryImpl,
                provider = identStartProvidersEnum,
                autoSubmit = autoIdentSubmit
            ).invoke()


            return@withContext identFallbackResponse as IdentStartResponse?
        }

    override suspend fun cancelIdent(): Boolean = withContext(schedulerProvider.default) {

            IsPostidentCancelled(this@VideoIdentRepositoryImpl).invoke()

    }

    /**
     * No return type is declared, so it is inferred from whatever ClearIdentFlags.invoke yields.
     */
    override suspend fun fetchIdentTypes() = withContext(schedulerProvider.default) {

            ClearIdentFlags(this@VideoIdentRepositoryImpl).invoke()

    }

    override suspend fun selectIdentType(type: IdentTypeEnum): IdentProvidersResponse? = withContext(schedulerProvider.default) {

            return@withContext FetchIdentType(this@VideoIdentRepositoryImpl, type).invoke() as IdentProvidersResponse?

    }

    override suspend fun uploadIdentDocument(file: String?): IdentStatusEnum? = withContext(schedulerProvider.default) {

            // A null file skips CompleteResidentPermitIdent and returns null without making any
            // call.
            return@withContext file?.let { CompleteResidentPermitIdent(this@VideoIdentRepositoryImpl, it).invoke() }

    }

    override suspend fun postIdentStatus(identStatusEnum: IdentStatusEnum, transactionId: String): Boolean = withContext(schedulerProvider.default) {

            // CompleteIdentUpdate takes the status first and the transaction id last, with this
            // repository between them.
            return@withContext CompleteIdentUpdate(
                identStatusEnum,
                this@VideoIdentRepositoryImpl,
                transactionId
            ).invoke()

     }

    override suspend fun verifyIdentCode(filterBlazeTransactionId: String?): Boolean = withContext(schedulerProvider.default) {

         // The given ident token, else the stored user token, is checked for pending idents.
         return@withContext IdentPendingCheck(filterBlazeTransactionId, this@VideoIdentRepositoryImpl).invoke()

     }

    override suspend fun setIdentType(identType: IdentTypeEnum) = withContext(schedulerProvider.default) {

            // Stores the enum's name, so fetchIdentType returns the same text; for example,
            // setIdentType(SignUp) makes it return "SignUp".
            prefsUtil.putString("ident_type", identType.name)

     }

    override suspend fun fetchIdentType(): String = withContext(schedulerProvider.default) {

            // When nothing is stored under the key, the SignUp name is returned, so callers never
            // get null.
            return@withContext prefsUtil.getString("ident_type", null) ?: IdentTypeEnum.SignUp.name

    }

    override suspend fun updateAccountIdentToken(identToken: String) = withContext(schedulerProvider.default) {

        // The token goes to userRepository.saveToken, and that call's result is returned as is.
        return@withContext userRepository.saveToken(identToken)

    }

    override suspend fun fetchBusinessHours(): List<String>? = withContext(schedulerProvider.default) {

            return@withContext ReadNationalitiesCache(this@VideoIdentRepositoryImpl).invoke()

    }

}
