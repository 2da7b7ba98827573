package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class OpenStoreInMapsCoroutine(
    val viewModel: CashStoreDetailViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: CashStoreDetailViewModel, context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, context)

    /**
     * The click is tracked before the argument checks, so it is recorded even when no store is
     * set.
     */
    operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "locationInformationSheet", "click", "navigation")

        val args = viewModel.storeDetailArgs ?: return
        val store = args.store ?: return

        val latitude = store.latitude.toString()
        val longitude = store.longitude.toString()
        val streetAndNo = store.streetAndNo
        // Every location field is passed as a string; the zip code padded to its five digits.
        val zipCode = store.zipCode.toString().padStart(5, '0')
        val city = store.city

        viewModel.intentUtil.sendEmail(context, latitude, longitude, streetAndNo, zipCode, city)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
