/*
 * Backs content settings and one-click content with a remote service, a preference store and a
 * DAO. Suspending methods do their network and preference work on the default dispatcher and write
 * results into preferences or the DAO. The observe methods only read those stores as flows, so
 * fetched data reaches observers through the stores.
 */
package de.talrato.c24.base.data.content

import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoBase
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity
import de.talrato.c24.base.usecases.oneClick.OneClickContentUpdate
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ContentRepository2(
    private val schedulerProvider: CoroutineDispatchers,
    private val contentService: ContentService,
    private val prefsUtil: PreferenceStore,
    private val oneClickContentDao: OneClickContentDaoBase,
    private val tokenHolder: TokenHolder,
) : ContentRepository {
    /**
     * Created once from the DAO, so every caller of observeOneClickContentList gets this same flow
     * instance. The DAO's query reads at most one row (null for none): a list of it or of nothing.
     */
    private val oneClickContentFlow: Flow<List<OneClickContentEntity>> =
        (oneClickContentDao.observeAllContent() as Flow<OneClickContentEntity?>).map { listOfNotNull(it) }
    /**
     * Emits false while the key has never been written; setContentLoading writes this key.
     */
    private val payoutPromotionTileDismissed: Flow<Boolean> = prefsUtil.getBooleanFlow(
        "SHARED_PREFS_ONE_CLICK_PAYOUT_PROMOTION_TILE_DISMISSED",
        false
    )

    override fun setContentLoading(loading: Boolean) {
        prefsUtil.putBoolean("SHARED_PREFS_ONE_CLICK_PAYOUT_PROMOTION_TILE_DISMISSED", loading)
    }

    override suspend fun getAllowedPhonePrefixes(): List<String> {
        // A missing list yields an empty list rather than null.
        return withContext(schedulerProvider.defaultDispatcher) { prefsUtil.getList<String>("allowed_phone_prefixes").orEmpty() }
    }

    override suspend fun clearOneClickContent(): Any? {
        // Returns the imprint response body, or null when there is none; the HTTP status is not
        // checked here.
        return withContext(schedulerProvider.defaultDispatcher) { contentService.getImprintData().body() }
    }

    override fun observeOneClickContent() = payoutPromotionTileDismissed

    override suspend fun fetchOneClickContent(): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = contentService.getAllowedPhonePrefixes()
            // Stores the prefixes with an expiry only when a body arrived, while the result still
            // reports the HTTP success flag.
            response.body()?.let {
                prefsUtil.putWithExpiry("allowed_phone_prefixes", it.values)
            }
            response.isSuccessful
        }
    }

    override suspend fun updateOneClickContent(update: OneClickContentUpdate) {
        withContext(schedulerProvider.defaultDispatcher) {
            val response = contentService.getOneClickContent(update.identifier, tokenHolder.getToken())
            val dto = response.body()
            // A failed response leaves the DAO unchanged, while a successful response with an
            // empty body deletes all stored content, so list observers then get an empty list.
            if (response.isSuccessful) {
                if (dto != null) {
                    oneClickContentDao.insertOne(dto.toEntity())
                } else {
                    oneClickContentDao.deleteAllContent()
                }
            }
        }
    }

    override fun observeOneClickContentList(): Flow<List<OneClickContentEntity>> = oneClickContentFlow
}
