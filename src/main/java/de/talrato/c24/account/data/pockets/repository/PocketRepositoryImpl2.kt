/*
 * Implements PocketRepository over a local store of pocket creation info, a pocket DAO and a
 * remote pocket creation service, with every suspend call run on the default dispatcher.
 * deleteOldTransactions fetches creation info with the current token and writes it locally, and
 * syncPockets and observePockets only read what was written. createPocket posts a creation request
 * and saves a successful result before returning it. Known error bodies become
 * PocketErrorException, and any other outcome returns null.
 */
package de.talrato.c24.account.data.pockets.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.account.data.pockets.data.PocketErrorResponse
import de.talrato.c24.account.data.pockets.data.PocketGeneralError
import de.talrato.c24.account.data.pockets.data.PostPocketCreationRequest
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao
import de.talrato.c24.account.data.pockets.service.PocketCreationService
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.pockets.data.LimitCheckResult
import de.talrato.c24.base.pockets.data.PocketCustomDetails
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.pockets.exceptions.PocketErrorException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class PocketRepositoryImpl2 constructor(
    private val pocketCreationInfoDao: PocketCreationInfoDao,
    private val pocketDao: PocketDao2,
    private val pocketCreationService: PocketCreationService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
) : PocketRepository {
    /**
     * Built once at construction, so every observer shares this flow; the cast is unchecked, so a
     * wrong element type only fails when items are read.
     */
    @Suppress("UNCHECKED_CAST")
    private val stateFlow: Flow<List<PocketCreationInfoEntity>> =
        pocketCreationInfoDao.observeAll() as Flow<List<PocketCreationInfoEntity>>

    override suspend fun deleteOldTransactions(): Unit =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val syncPockets = pocketCreationService.requestPocketCreationInfo(tokenReceiver.getToken())
            val syncBody = syncPockets.body()
            // A failed status or a null body stops here before anything is written: a teapot
            // response raises NetworkException, any other failure raises NetworkFailureException.
            if (!syncPockets.isSuccessful || syncBody == null) {
                if (syncPockets.isTeapotResponse()) throw NetworkException()
                else throw NetworkFailureException()
            }

            // Entries are inserted first, then replaceAll gets the contract UUIDs of the same
            // response, one per item and in the same order, with duplicates kept.
            pocketCreationInfoDao.insertAll(
                syncBody.map {
                    it.toDomainModel()
                }
            )
            pocketCreationInfoDao.replaceAll(
                ArrayList(syncBody.map {
                    it.contractUuid
                })
            )
        }



    /**
     * Reads only the local store, with no network request, so it returns whatever the last
     * deleteOldTransactions call saved.
     */
    override suspend fun syncPockets(): List<PocketCreationInfoEntity> =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            @Suppress("UNCHECKED_CAST")
            (pocketCreationInfoDao.getAll() as List<PocketCreationInfoEntity>)
        }

    override suspend fun createPocket(
        customName: String,
        iconData: PocketIconData,
        pocketType: PocketType,
        description: String
    ): PocketDto? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            // The description argument is sent as contractUuid, the name comes from customName,
            // and the icon code and color come from iconData.
            val pocket = pocketCreationService.createPocket(
                tokenReceiver.getToken(),
                PostPocketCreationRequest(
                    productType = pocketType,
                    customDetails = PocketCustomDetails(
                        iconCode = iconData.icon,
                        name = customName,
                        iconColor = iconData.color
                    ),
                    contractUuid = description
                )
            )

            // A success with a null body skips the insert and falls through to return null.
            if (pocket.isSuccessful) {
                pocket.body()?.let {
                    pocketDao.insertOne(it.toEntity())

                    return@withContext it
                }
            } else {
                // An IOException while reading the body is logged and treated as no error body,
                // and a JsonSyntaxException propagates to the caller.
                val errorBody = pocket.errorBody()?.let { errorBody ->
                    try {
                        val gson = Gson()
                        val type = PocketErrorResponseTypeToken().type
                        gson.fromJson<PocketErrorResponse>(errorBody.string(), type)
                    } catch (e: IOException) {
                        Timber.e(e)
                        null
                    } catch (e: JsonSyntaxException) {
                        throw e
                    }
                }?.run {
                    // A set sanitizeValidate takes priority over general errors, so a response
                    // with both yields SanitizeValidate.
                    errors?.let {
                        it.sanitizeValidate?.run {
                            throw PocketErrorException(
                                error = LimitCheckResult.SanitizeValidate
                            )
                        }
                        it.general.also {
                            // LimitReachedToday is checked first, so a general list holding both
                            // LimitReachedToday and LimitReached raises LimitReachedToday.
                            if(it.contains(PocketGeneralError.LimitReachedToday))
                                throw PocketErrorException(
                                    error = LimitCheckResult.LimitReachedToday
                                )
                              if(it.contains(PocketGeneralError.LimitReached))
                                throw PocketErrorException(
                                    error = LimitCheckResult.LimitReached
                                )
                        }
                    }
                }
            }

            // Reached on a success with no body, an unreadable error body, or an error body with
            // none of the recognised errors.
            return@withContext null
        }
    }

    override fun observePockets(): Flow<List<PocketCreationInfoEntity>> {
        return stateFlow
    }


}
