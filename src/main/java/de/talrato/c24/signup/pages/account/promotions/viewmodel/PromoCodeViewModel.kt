/*
 * Decides which promotion variant the screen offers and exposes the matching texts and error
 * messages as state flows. onCreate reads the AppConfigRepository feature flags for promo codes
 * and friend referral. It picks promotionType from those flags and from whether a promo code is
 * already stored, then fills promoScreenData once. ApplyPromoCodeAction, launched from
 * onAddCodePressed, writes errorMessage and calls the companion helpers, which read promotionType.
 * So onCreate must have set promotionType before any code is submitted.
 */
package de.talrato.c24.signup.pages.account.promotions.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.get

/**
 * ViewModel for the promo code screen.
 */
class PromoCodeViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    private val pdfNavigationHandler: PdfDocumentLoader,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeRepository: PromoCodeRepository,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository,
) {

    /**
     * Null means no error is shown. ApplyPromoCodeAction clears it before redeeming and sets a
     * message only while it is still null.
     */
    val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Stays null until onCreate picks a variant. Because of compareAndSet there, only the first
     * value sticks, so a later onCreate does not replace the texts.
     */
    val promoScreenData = MutableStateFlow<PromoScreenData?>(null)
    override var trackingScreen = "addCoupon2"

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and both
     * companion message helpers read it.
     */
    lateinit var promotionType: PromotionType

    /** The page shows its closing X (initUI sets it too); the toolbar follows this value. */
    val closingXVisible = MutableLiveData(true)

    /** The add button and the keyboard action redeem the entered code (ApplyPromoCodeAction). */
    fun onAddCodePressed(promoCode: String, navigator: AppNavigator) {
        // Hands the raw input unchanged to ApplyPromoCodeAction; blank input is rejected there,
        // not here.
        viewModelScope.launchSingleJob(block = ApplyPromoCodeAction(this, promoCode, navigator))
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        val promoCodeConfig: AppConfigRepository = get()
        // Each flag is true only when the config reports its feature neither visible nor blocked.
        // Both configs come from the same Koin get call.
        val promoCodeScreenVisible =
            !promoCodeConfig.isFeatureVisible(FeatureEnum.AccountPromoCode) &&
                !promoCodeConfig.isFeatureBlocked(FeatureEnum.AccountPromoCode)
        val friendReferralConfig: AppConfigRepository = get()
        val friendReferralVisible =
            !friendReferralConfig.isFeatureVisible(FeatureEnum.FriendReferral) &&
                !friendReferralConfig.isFeatureBlocked(FeatureEnum.FriendReferral)

        // Worked cases: both flags true and no stored code gives PromoAndFriendReferral. Both true
        // with a stored code gives OnlyFriendReferral. When only one flag is true, that variant is
        // picked.
        promotionType = if (promoCodeScreenVisible && friendReferralVisible) {
            if (promoCodeRepository.getStoredPromoCode() == null) {
                PromotionType.PromoAndFriendReferral
            } else {
                PromotionType.OnlyFriendReferral
            }
        } else if (promoCodeScreenVisible) {
            PromotionType.OnlyPromoCode
        } else if (friendReferralVisible) {
            PromotionType.OnlyFriendReferral
        } else {
            promotionType
        }

        // Each branch builds the title, subtitle and input hint for its variant from string
        // resources.
        when (promotionType) {
            PromotionType.OnlyPromoCode -> {
                promoScreenData.compareAndSet(
                    expect = null,
                    update = PromoScreenData(
                        title = getApp().getString(R.string.title_only_promo),
                        subtitle = getApp().getString(R.string.subtitle_only_promo),
                        hint = getApp().getString(R.string.input_hint_only_promo)
                    )
                )
            }
            PromotionType.OnlyFriendReferral -> {
                promoScreenData.compareAndSet(
                    expect = null,
                    update = PromoScreenData(
                        title = getApp().getString(R.string.title_only_friend_referral),
                        subtitle = getApp().getString(R.string.subtitle_only_friend_referral),
                        hint = getApp().getString(R.string.input_hint_only_friend_referral)
                    )
                )
            }
            PromotionType.PromoAndFriendReferral -> {
                promoScreenData.compareAndSet(
                    expect = null,
                    update = PromoScreenData(
                        title = getApp().getString(R.string.title_promo_and_friend_referral),
                        subtitle = getApp().getString(R.string.subtitle_promo_and_friend_referral),
                        hint = getApp().getString(R.string.input_hint_promo_and_friend_referral)
                    )
                )
            }
        }
    }

    companion object {
        const val NEUTRAL_STATE = 0
        /**
         * Picks the empty-input message for the current promotionType. The when covers exactly the
         * three variants, so a new variant needs a branch here and in getInvalidCouponMessage.
         */
        fun getEmptyCouponMessage(pcvm: PromoCodeViewModel): String =
            with(pcvm) {
                when (promotionType) {
                    PromotionType.OnlyPromoCode -> getApp().getString(R.string.promo_screen_empty_coupon_code_only_promo)
                    PromotionType.OnlyFriendReferral -> getApp().getString(R.string.promo_screen_empty_coupon_code_only_friend_referral)
                    PromotionType.PromoAndFriendReferral -> getApp().getString(R.string.promo_screen_empty_coupon_code_promo_and_friend_referral)
                }
            }

        /**
         * Same mapping as above, used when redemption returns null or a response whose valid is
         * not true.
         */
        fun getInvalidCouponMessage(pcvm: PromoCodeViewModel): String =
            with(pcvm) {
                when (promotionType) {
                    PromotionType.OnlyPromoCode -> getApp().getString(R.string.promo_screen_invalid_coupon_code_only_promo)
                    PromotionType.OnlyFriendReferral -> getApp().getString(R.string.promo_screen_invalid_coupon_code_only_friend_referral)
                    PromotionType.PromoAndFriendReferral -> getApp().getString(R.string.promo_screen_invalid_coupon_code_promo_and_friend_referral)
                }
            }
    }
}
