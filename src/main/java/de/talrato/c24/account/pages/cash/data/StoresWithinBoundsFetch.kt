/*
 * Queries the stores of one cash type inside a rectangular map area given by its top-left and
 * bottom-right corners. Error statuses are reported to crash logging along with the error body
 * text. The call always returns a list rather than throwing on HTTP errors.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.signup.composables.promocodeBottomSheet.readAllText

class StoresWithinBoundsFetch(
    private val repository: CashRepositoryImpl,
    private val cashType: CashType,
    private val boundaries: CashMapBoundaries,
) {
    suspend operator fun invoke(): List<CashStore> {
        val response = repository.cashService.requestStoresWithinBoundaries(
            repository.tokenReceiver.getToken(), cashType.id,
            boundaries.topLeftLatitude, boundaries.topLeftLongitude,
            boundaries.bottomRightLatitude, boundaries.bottomRightLongitude
        )
        // Statuses of 400 and above are logged, except 418, which is excluded from logging.
        if (response.code() >= 400 && response.code() != 418) {
            repository.crashUtils.logWithDefaults(
                "CashRepositoryImpl getStoresWithinBounds failed with exception ${response.errorBody()?.charStream()?.readAllText()}",
                CrashReportLevel.ERROR
            )
        }
        // The body is null for unsuccessful responses, so any error yields an empty list.
        return response.body() ?: emptyList()
    }
}
