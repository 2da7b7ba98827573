/*
 * Supplies onboarding carousel pages from a local DAO cache and refreshes that cache from
 * OnBoardingService. A refresh replaces the cache only after the first page's image has been
 * prefetched, so stored pages always come with a prefetched first image. When nothing is cached,
 * getOnboardingState offers a fallback page.
 */
package de.talrato.c24.base.data

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity
import de.talrato.c24.base.data.onboarding.OnBoardingDao
import de.talrato.c24.base.data.onboarding.OnBoardingService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.coil.CoilSupport
import de.talrato.c24.base.util.coil.ImagePrefetcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class OnBoardingRepository(
    private val onBoardingService: OnBoardingService,
    private val schedulerProvider: CoroutineDispatchers,
    private val onBoardingCarrouselPageDao: OnBoardingDao,
    private val context: Context
) : OnboardingRepository {

    override suspend fun fetchOnboardingState() = withContext(schedulerProvider.getDefaultDispatcher()) {
        return@withContext onBoardingCarrouselPageDao.getAll()
    }

    /**
     * Fallback page with id -1, localized text and an empty image URL.
     */
    override fun getOnboardingState() = OnBoardingCarrouselPageEntity(
        fallbackId,
        context.getString(R.string.onboarding_carrousel_fallback_text),
        ""
    )

    override suspend fun loadImage(imageLoader: CoilSupport, url: String?) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // A null url is sent as an empty string.
            val response = onBoardingService.requestOnBoardingCarrouselPages(url.orEmpty())
            val fetchedOnboardingPages = response.body()

            var imagePrefetched = false
            if (fetchedOnboardingPages.isNullOrEmpty()) {
                // imagePrefetched is still false at this point, so an empty or missing body always
                // returns false and leaves the cache untouched.
                return@withContext response.isSuccessful && imagePrefetched
            }

            // Suspends until ImagePrefetcher calls onFinished, or until the coroutine is
            // cancelled. Only the first page's image is prefetched.
            suspendCancellableCoroutine { continuation ->
                ImagePrefetcher(
                    context = context,
                    images = listOf(fetchedOnboardingPages[0].androidImageUrl),
                    prefetchImageLoader = imageLoader,
                    onFinished = { isFinished ->
                        imagePrefetched = isFinished
                        continuation.resume(Unit)
                    }
                )
            }

            if (imagePrefetched) {
                // The old cache is deleted before the new pages are inserted, so the fetched list
                // fully replaces it.
                onBoardingCarrouselPageDao.deleteAll()
                onBoardingCarrouselPageDao.insertAll(fetchedOnboardingPages.map { it.toEntity() })
            }

            response.isSuccessful && imagePrefetched
        }

    companion object {
        private const val fallbackId = -1
    }
}
