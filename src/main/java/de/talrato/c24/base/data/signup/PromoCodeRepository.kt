package de.talrato.c24.base.data.signup

import androidx.lifecycle.MutableLiveData

/**
 * Repository to deal with promo codes.
 */
interface PromoCodeRepository {

    /**
     * Returns the result of the latest loaded promo code (see [loadPromoCode], [updatePromoCode]).
     * Could be an invalid promo code.
     */
    val promoCodeLiveData: MutableLiveData<CurrentPromoCodeResponse?>

    /**
     * Validates a promo code by sending it as voucher (use it for the voucher validation
     * API).
     * Loads the promo code if it's valid and sets it as latest promo code.
     */
    suspend fun validatePromoCode(voucher: String): PromoCodeResponse?

    /**
     * Redeems a promo code by sending it as voucher. As a voucher has to be valid in order
     * to redeem it, loads the promo code after it's redeemed.
     */
    suspend fun redeemPromoCode(voucher: String): PromoCodeResponse?

    /**
     * Loads a promo code and sets it as the latest promo code (see [promoCodeLiveData]).
     */
    suspend fun loadPromoCode(): PromoCodeResponse?

    suspend fun fetchPromoCode(): CurrentPromoCodeResponse?

    /**
     * Returns the voucher code of the promo code currently set
     */
    fun getVoucherCode(): String?

    /**
     * Sets a new promo code and invokes returned live data
     */
    fun updatePromoCode(newCode: PromoCodeResponse?)

    /**
     * Stores a retrieved promo code
     */
    fun storePromoCode(promoCode: PromoCodeResponse)

    /**
     * Returns the stored promo code
     */
    fun getStoredPromoCode(): PromoCodeResponse?

    /**
     * Returns the currently stored promo code
     */
    fun getCurrentPromoCode(): PromoCodeResponse?

    /**
     * Resets the promo code by posting an empty Promo Code response
     */
    fun resetPromoCode()

    /**
     * Clears the stored promo code
     */
    fun clearPromoCode()
}
