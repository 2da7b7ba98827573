/*
 * Keeps gold club info in preferences and in a LiveData. A fetch loads the info from the user
 * service, stores it with a 30-day expiry and publishes it. A read takes the stored copy from
 * preferences and publishes that again. Both use the key "gold_club_information", so a read sees
 * what a fetch stored.
 */
package de.talrato.c24.base.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.user.models.GoldClubInfo
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class GoldClubRepository2 constructor(
    private val schedulerProvider: CoroutineDispatchers,
    private val userService: UserService,
    private val tokenHolder: TokenHolder,
    private val prefsUtil: PreferenceStore
) : GoldClubRepository {
    private val goldClubLiveData = MutableLiveData<GoldClubInfo?>()

    override suspend fun fetchGoldClubInfo() {
        // Runs on the injected dispatcher; a failed response leaves the stored copy and the
        // LiveData unchanged.
        withContext(schedulerProvider.dispatcher()) {
            val response = userService.requestGoldClubInformation(tokenHolder.token)
            if (response.isSuccessful) {
                prefsUtil.putWithExpiry(
                    "gold_club_information",
                    response.body()?.goldClubInfo,
                    30,
                    TimeUnit.DAYS
                )
                // A successful response with no body passes null to both the store and the
                // LiveData.
                goldClubLiveData.setValueOnMainThread(response.body()?.goldClubInfo)
            }
        }
    }

    override fun getGoldClubInfo(): GoldClubInfo? {
        val info = prefsUtil.getObject("gold_club_information", GoldClubInfo::class)
        goldClubLiveData.setValueOnMainThread(info)
        return info
    }
}
