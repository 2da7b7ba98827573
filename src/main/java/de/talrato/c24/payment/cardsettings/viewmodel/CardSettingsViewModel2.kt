/*
 * Turns the physical card and personalized information from the navigation arguments into LiveData
 * texts and events for a card settings screen. onCreate must run first, because it fills the
 * lateinit card that CardActivationCheck also reads. After setting the name and description, it
 * either finishes early for the order flow or takes at most one status branch and fills only that
 * branch's fields. Fields of untaken branches stay unset, and a card matching no branch gets only
 * its name data and description.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.cardsettings.CardSettingsFragmentArgs2

class CardSettingsViewModel2(
    app: Application,
    private val resourceProvider: StringResources,
    val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {

    /**
     * Set only in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var physicalCardDataEntity: PhysicalCardDataEntity
    private var cardholderName: String? = null
    private var isOrderFlow: Boolean = false

    val cardDescription = MutableLiveData<String>()
    val activateButtonLabel = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val infoText = MutableLiveData<String>()
    val orderedOnText = MutableLiveData<String>()
    val lockedOnText = MutableLiveData<String?>()
    val softLockText = MutableLiveData<String>()
    val nameOnCardData = MutableLiveData<PersonalizedCardInformation>()
    val finishEvent = MutableLiveData<Unit>()
    val softLockEvent = MutableLiveData<Unit>()

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // Arguments come from the bundle passed to onCreate, so that bundle must carry these
        // navigation arguments.
        val args = CardSettingsFragmentArgs2.fromBundle(savedInstanceState)

        physicalCardDataEntity = args.physicalCardDataEntity
        val cardInformation =
            args.personalizedCardInformation
        // cardholderName is shown later as the subtitle in the activation branch.
        cardholderName = args.overrideCardValidationDate
        // isOrderFlow takes the accountLocked argument and drives the early finish below.
        isOrderFlow = args.accountLocked
        nameOnCardData.value = cardInformation

        cardDescription.value = physicalCardDataEntity.resolveName(resourceProvider)

        // When set, the screen is told to finish before any status text is computed; description
        // and name-on-card data were already set above.
        if (isOrderFlow) {
            finishEvent.value = Unit
            return
        }

        // Branches are checked in this order, so a card with the ACTIVATION feature uses this
        // branch even if its status would also match a later one.
        if (physicalCardDataEntity.features.contains(CardFeatureEnum.ACTIVATION)) {
            subtitle.value = cardholderName
            // Only DebitMasterCard gets the Mastercard label; every other card type gets the giro
            // card label.
            activateButtonLabel.value = if (physicalCardDataEntity.cardType == CardType.DebitMasterCard) {
                app.getString(R.string.activate_master_card)
            } else {
                app.getString(R.string.activate_giro_card)
            }
            // A missing date gives null here.
            val dateShippedDateLike = physicalCardDataEntity.dateShipped?.let { parseDateLenient(it) }
            val dateOrderedDateLike = physicalCardDataEntity.dateOrdered?.let { parseDateLenient(it) }
            // Example: shipped on day 5 and ordered on day 1 gives the shipping title with the
            // dotted shipped date. Shipped on day 1 and ordered on day 5, or either date null,
            // gives the production digital info title. The elvis operator only applies to the null
            // from the else branch.
            val shippingText =
                if (dateShippedDateLike != null && dateOrderedDateLike != null) {
                    if (dateShippedDateLike.before(dateOrderedDateLike)) {
                        app.getString(R.string.card_settings_production_digital_info_title)
                    } else {
                        app.getString(
                            R.string.card_settings_shipping_title,
                            formatDateDotted(dateShippedDateLike)
                        )
                    }
                } else {
                    null
                } ?: app.getString(R.string.card_settings_production_digital_info_title)
            infoText.value = shippingText
        } else if (physicalCardDataEntity.parentStatus == LogicalCardStatus.InitialCreation ||
            physicalCardDataEntity.cardStatus == PhysicalCardStatus.ReadyForOrder ||
            physicalCardDataEntity.cardStatus == PhysicalCardStatus.Ordered
        ) {
            // Ordered-on text is set only when dateOrdered exists; if parsing yields null, null is
            // passed as the format argument.
            physicalCardDataEntity.dateOrdered?.let {
                orderedOnText.value = app.getString(
                    R.string.card_settings_ordered_on,
                    parseDateWithPattern(value = it, pattern = "yyyy-MM-dd")?.let { date ->
                        formatDateDotted(date)
                    }
                )
            }
            infoText.value = app.getString(R.string.card_settings_production_digital_info_title)
        } else if (physicalCardDataEntity.parentStatus == LogicalCardStatus.DeactivatedByCustomer ||
            physicalCardDataEntity.parentStatus == LogicalCardStatus.Disabled
        ) {
            // Deactivated or disabled cards also close the screen, and infoText is cleared to an
            // empty string.
            finishEvent.value = Unit
            infoText.value = ""
        } else if (physicalCardDataEntity.parentStatus == LogicalCardStatus.HardLock) {
            // The locked-on date comes from dateActivated. Without it the text is null, which the
            // nullable lockedOnText allows.
            lockedOnText.value = physicalCardDataEntity.dateActivated?.let {
                app.getString(
                    R.string.card_settings_locked_on,
                    parseDateWithPattern(it, "yyyy-MM-dd")?.let { date ->
                        formatDateDotted(date)
                    }
                )
            }
            softLockText.value = app.getString(R.string.card_settings_soft_lock_blocked)
            // The event is set after softLockText, so an observer reacting to it can already read
            // the blocked text.
            softLockEvent.value = Unit
            infoText.value = ""
        }
    }
}
