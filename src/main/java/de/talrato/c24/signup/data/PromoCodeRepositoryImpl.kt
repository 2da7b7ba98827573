/*
 * Implements the promo code repository over a preference store and a promo service. Local methods
 * read, write or remove fixed preference keys for the accepted code, the banner code and a voucher
 * code. Each suspend method fetches a fresh token and runs its network call on the default
 * dispatcher through CoroutineUtils.runOn. fetchPromoCode also pushes its result into
 * promoCodeState, which is exposed as promoCodeLiveData, and caches it.
 */
package de.talrato.c24.signup.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class PromoCodeRepositoryImpl(
  val schedulerProvider: CoroutineDispatchers,
  val promoService: PromoService,
  val tokenReceiver: TokenProvider,
  val prefsUtil: PreferenceStore
) : de.talrato.c24.base.data.signup.PromoCodeRepository {

  override fun clearPromoCode() {
    prefsUtil.remove("accepted_promo_code")
  }

  override fun getStoredPromoCode(): PromoCodeResponse? =
    prefsUtil.getObject("accepted_promo_code", PromoCodeResponse::class)

  /**
   * Writes the key that getStoredPromoCode reads and clearPromoCode removes.
   */
  override fun storePromoCode(promoCodeObject: PromoCodeResponse) {
    prefsUtil.putWithExpiry(
      "accepted_promo_code", promoCodeObject, 0, null
    )
  }

  override fun getVoucherCode(): String? =
    prefsUtil.getString("adjust_link_promo_code", null)

  /**
   * Updated with postValue, so it can be set from the background dispatcher.
   */
  val promoCodeState = MutableLiveData<CurrentPromoCodeResponse?>()
  override val promoCodeLiveData: MutableLiveData<CurrentPromoCodeResponse?>
    get() = promoCodeState

  override fun getCurrentPromoCode(): PromoCodeResponse? =
    prefsUtil.getObject("banner_promo_code", PromoCodeResponse::class)

  override suspend fun fetchPromoCode(): CurrentPromoCodeResponse? =
    CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
      promoService.requestCurrentPromoCode(tokenReceiver.getToken())
        .apply {
          // Only a successful response updates the LiveData and the cache. Otherwise both stay
          // unchanged and the method returns whatever body() yields.
          if (isSuccessful) {
            promoCodeState.postValue(body())
            // This cache key is separate from the banner key used by getCurrentPromoCode.
            prefsUtil.putWithExpiry("settings_key_current_promo_code_v2", body(), 0, null)
          }
        }
        .body()
    }

  override suspend fun loadPromoCode(): PromoCodeResponse? =
    CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
      // Only the first promo code is returned. A null body or an empty list gives null.
      return@runOn promoService.requestUserPromoCodes(tokenReceiver.getToken())
        .body()?.getOrNull(0)
    }

  /**
   * Delegates to AssignPromoCodeAction, which receives this repository and the code.
   */
  override suspend fun validatePromoCode(code: String): PromoCodeResponse? =
    CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) { AssignPromoCodeAction(this@PromoCodeRepositoryImpl, code).invoke() }

  /**
   * Delegates to ValidatePromoCodeAction, which receives this repository and the code.
   */
  override suspend fun redeemPromoCode(code: String): PromoCodeResponse? =
    CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) { ValidatePromoCodeAction(this@PromoCodeRepositoryImpl, code).invoke() }

  override fun updatePromoCode(response: PromoCodeResponse?) {
    // Writes the banner key that getCurrentPromoCode reads and resetPromoCode removes. A null
    // response is passed through as well.
    prefsUtil.putWithExpiry("banner_promo_code", response, 0, null)
  }

  override fun resetPromoCode() {
    prefsUtil.remove("banner_promo_code")
  }
}
