/*
 * Turns card-related deep link URIs into card screen destinations, or returns null when it cannot
 * handle the link. resolve() strips the scheme and query, then branches on path substrings: the
 * card-lock shortcut, the /cards/settings/ family, or card activation. For settings links,
 * resolveCardData first picks a logical and physical card from a numeric id or a Mastercard
 * fallback, and the last meaningful path segment then selects the sub-screen. Before choosing a
 * card screen, each sub-screen checks its maintenance feature flag in AppConfigRepository. If the
 * flag is blocked, a maintenance deep link is returned instead; if the required card or card
 * feature is missing, the general card settings screen is returned.
 */
package de.talrato.c24.payment.navigation.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.payment.cardactivation.cardcode.CardActivationCardCodeFragmentArgs
import de.talrato.c24.payment.cardpinchange.cardcode.CardPinChangeCardCodeFragmentArgs
import de.talrato.c24.payment.cardsettings.CardSettingsFragmentArgs
import de.talrato.c24.payment.navigation.deeplink.data.CardDeepLinkData
import de.talrato.c24.payment.navigation.deeplink.screens.CardActivationScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardChangePinScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardCountrySettingsScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardLimitScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardMagnetStripeScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardSecuritySettingsScreen
import de.talrato.c24.payment.navigation.deeplink.screens.CardSettingsScreen
import de.talrato.c24.payment.profile.cardcountrysettings.CardCountrySettingsFragmentArgs
import de.talrato.c24.payment.profile.cardlimit.CardLimitFragmentArgs
import de.talrato.c24.payment.profile.magnetstripe.MagnetStripeArgs
import de.talrato.c24.payment.profile.securitysettings.CardSecuritySettingsFragmentArgs
import java.io.Serializable

/**
 * Holds no mutable state; each call reads the repositories afresh. The injected context is used
 * for maintenance links, not the context parameter of resolve().
 */
class CardDeeplinkResolver(
  private val appConfigHolder: AppConfigRepository,
  private val cardRepository: CardRepository,
  private val context: Context,
  private val tracker: MatomoTracker
) : DeepLinkResolver {

  /**
   * Returns the first entry of cardPaths found in the URI without its query, so the list order
   * decides which id wins; first() throws if nothing matches.
   */
  override fun resolveId(deepLinkUri: Uri): String =
    cardPaths.first {
      deepLinkUri.uriWithoutQuery().contains(it)
    }

  /**
   * requiresLogin and the context parameter are not read here; maintenance links use the
   * constructor's context instead.
   */
  override suspend fun resolve(context: Context, deepLinkUri: Uri, requiresLogin: Boolean): DeepLinkData? {
    // Runs before any isFeatureBlocked check below, so those checks follow the config fetch.
    appConfigHolder.fetchAppConfig(false)
    val path = deepLinkUri.toString().replace(deepLinkUri.scheme.orEmpty(), "").substringBefore("?")

    if (path.isEmpty()) {
      return null
    }

    return when {
      // The shortcut is tested before the settings family and needs no card id.
      path.contains("/shortcut/card_lock") -> resolveCardLock()
      path.contains("/cards/settings/", true) -> {
        // Card lookup happens for every settings link, including giro and virtual, before the
        // sub-screen is known.
        val (logicalCard, physicalCard, cardLink) = resolveCardData(path)

        // Built up front as the common fallback for missing cards or features; with no physical
        // card the preselected id is -1.
        val cardSettingsScreen = CardSettingsScreen(
          CardSettingsFragmentArgs(
            preselectedCardId = physicalCard?.id ?: -1L
          ).toBundle()
        )
        // cardLink is only set when the path ended in a numeric id, e.g. "/cards/settings/pin/123"
        // gives "pin". Otherwise the last segment is used directly, e.g.
        // "/cards/settings/security/limits/" gives "limits".
        when (cardLink ?: Uri.parse(path).lastPathSegment) {
          // Each branch label is the last segment of its path, with trailing slashes ignored, so
          // this one is "settings". It matches both "/cards/settings/" and "/cards/settings/123".
          Uri.parse("/cards/settings/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardSettings")
            logInfo("Deeplinking to master card")
            cardSettingsScreen
          }
          // These two delegates ignore the cards loaded above and look up their own card from the
          // path.
          Uri.parse("/cards/settings/giro/").lastPathSegment -> resolveGiroCard(path)
          Uri.parse("/cards/settings/virtual/").lastPathSegment -> resolveVirtualCard(path)
          Uri.parse("/cards/settings/magstripe/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardMagnetStripe")

            // The maintenance check comes first, so a blocked feature wins even when a suitable
            // card exists.
            val feature = FeatureEnum.CardMagstripeContactless

            // check if feature is available
            if (appConfigHolder.isFeatureBlocked(feature)) {
              logInfo("Feature is under maintenance")
              AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, feature)
            } else if (logicalCard != null && logicalCard.features?.contains(CardFeatureEnum.MAGSTRIPE) == true) {
              logInfo("Deeplinking to card magnet stripe")
              val args = MagnetStripeArgs(logicalCard.entityId)
              val bundle = Bundle()
              bundle.putLong("logicalCardId", args.logicalCardId)
              CardMagnetStripeScreen(bundle)
            } else {
              logInfo("No card found or magnet stripe feature not provided...navigating to card settings as fallback")
              cardSettingsScreen
            }
          }

          Uri.parse("/cards/settings/pin/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardPinChange")
            // A missing physical card or card type counts as non-giro, so the generic
            // CardPinChange flag governs it.
            val isGiroPinChange = physicalCard?.cardType?.isGiroCard() == true
            // check if feature is available
            when {
              // Only the flag matching the card kind is consulted; a blocked giro flag does not
              // affect a non-giro card.
              !isGiroPinChange && appConfigHolder.isFeatureBlocked(FeatureEnum.CardPinChange) -> {
                logInfo("Card pin change feature is under maintenance")
                AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.CardPinChange)
              }
              isGiroPinChange && appConfigHolder.isFeatureBlocked(FeatureEnum.GiroCardChangePin) -> {
                logInfo("Giro card pin change feature is under maintenance")
                AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.GiroCardChangePin)
              }

              // Reached only when the relevant flag is open; the physical card must list
              // PIN_CHANGE.
              physicalCard != null && physicalCard.features?.contains(CardFeatureEnum.PIN_CHANGE) == true -> {
                logInfo("Deeplinking to card pin change")
                // A null card type is replaced with DebitMasterCard so the args can still be
                // built.
                val args = CardPinChangeCardCodeFragmentArgs(
                  physicalCard.id,
                  physicalCard.cardType ?: CardType.DebitMasterCard
                )
                val bundle = Bundle()
                bundle.putBoolean("hasBackButton", args.hasBackButton)
                bundle.putBoolean("hasContactButton", args.hasContactButton)
                bundle.putLong("cardId", args.cardId)
                // the card type is stored as Parcelable or Serializable, depending on what it implements
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                  bundle.putParcelable("cardType", args.cardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                  bundle.putSerializable("cardType", args.cardType as Serializable)
                } else {
                  // Throws rather than returning a fallback screen, so this case propagates out of
                  // resolve().
                  throw UnsupportedOperationException(
                    CardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                  )
                }
                CardChangePinScreen(bundle)
              }
              else -> {
                logInfo("No card found or pin change feature not provided... navigating to card settings as fallback")
                cardSettingsScreen // else pin change not provided so fallback to settings
              }
            }
          }

          Uri.parse("/cards/settings/security/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardSecuritySettings")

            // Needs only a logical card, with no card feature check, unlike the limit and
            // magstripe branches.
            val feature = FeatureEnum.CardSecuritySettings

            // check if feature is available
            if (appConfigHolder.isFeatureBlocked(feature)) {
              logInfo("Feature is under maintenance")
              AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, feature)
            } else if (logicalCard != null) {
              logInfo("Deeplinking to card security settings")
              val args = CardSecuritySettingsFragmentArgs(logicalCard.entityId)
              val bundle = Bundle()
              bundle.putLong("logicalCardId", args.logicalCardId)
              CardSecuritySettingsScreen(bundle)
            } else {
              logInfo("No logical card found... navigating to card settings as fallback")
              cardSettingsScreen
            }
          }

          Uri.parse("/cards/settings/security/limits/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardLimit")

            // Both the flag and a logical card listing LIMIT are needed to reach the limits
            // screen.
            val feature = FeatureEnum.CardLimits

            // check if feature is available
            if (appConfigHolder.isFeatureBlocked(feature)) {
              logInfo("Feature is under maintenance")
              AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, feature)
            } else if (logicalCard != null &&
              logicalCard.features?.contains(CardFeatureEnum.LIMIT) == true
            ) {
              logInfo("Deeplinking to card limits")
              val args = CardLimitFragmentArgs(
                logicalCardId = logicalCard.entityId
              )
              val bundle = Bundle()
              bundle.putLong("logicalCardId", args.logicalCardId)
              CardLimitScreen(bundle)
            } else {
              logInfo("No card found or limit feature not provided... navigating to card settings as fallback")
              cardSettingsScreen
            }
          }
          Uri.parse("/cards/settings/security/geoblocking/").lastPathSegment -> {
            logInfo("CardDeeplinkResolver with resolveCardCountrySettings")

            val feature = FeatureEnum.CardSecurityAbroad // same maintenance like card security abroad

            // check if feature is available
            if (appConfigHolder.isFeatureBlocked(feature)) {
              logInfo("Feature is under maintenance")
              AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, this.context, feature)
            } else if (logicalCard != null && logicalCard.features?.contains(CardFeatureEnum.GEO_CONTROL) == true) {
              logInfo("Deeplinking to card country settings")
              // isVirtualCardSelected is false when the card type is null, since the comparison is
              // against true.
              val args = CardCountrySettingsFragmentArgs(
                logicalCardId = logicalCard.entityId,
                isVirtualCardSelected = logicalCard.cardType?.isVirtualCard(logicalCard.cardSubType) == true
              )
              val bundle = Bundle()
              bundle.putLong("logicalCardId", args.logicalCardId)
              bundle.putBoolean("isVirtualCardSelected", args.isVirtualCardSelected)
              CardCountrySettingsScreen(bundle)
            } else {
              logInfo("No card found or geo control feature not provided... navigating to Profile card settings as fallback")
              cardSettingsScreen
            }
          }
          else -> null
        }
      }

      // Checked after the settings family; a path matching neither yields null.
      path.contains("/card-activation/") -> resolveMasterCardActivation(path)

      else -> null
    }
  }

  /**
   * Example: "/card-activation/4711" gives card id 4711. "/card-activation/" has last segment
   * "card-activation", which fails to parse, so null is returned.
   */
  private fun resolveMasterCardActivation(path: String): CardActivationScreen? {
    logInfo("CardDeeplinkResolver with resolveMasterCardActivation")
    // An empty last segment, or any parsing exception, ends the method with null through the elvis
    // return.
    val cardIdSegment = try {
      Uri.parse(path).lastPathSegment.orEmpty()
        .takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
      null
    } ?: return null
    val cardId: Long = try {
      cardIdSegment.toLong()
    } catch (e: NumberFormatException) {
      logInfo("card id invalid... canceling deeplink")
      return null
    }

    logInfo("navigating to card activation")
    // The hasBackButton and hasContactButton values come from the args' defaults, copied into the
    // bundle by hand.
    val args = CardActivationCardCodeFragmentArgs(cardId)
    val bundle = Bundle()
    bundle.putLong("cardId", args.cardId)
    bundle.putBoolean("hasBackButton", args.hasBackButton)
    bundle.putBoolean("hasContactButton", args.hasContactButton)
    return CardActivationScreen(bundle)
  }

  /**
   * Uses the same substring test as resolveId but never throws; every supported link is reported
   * as needing login.
   */
  override fun parse(deepLinkUri: Uri): CanHandleResult {
    val isSupported = cardPaths.any {
      deepLinkUri.uriWithoutQuery().contains(it)
    }
    return CanHandleResult(isSupported, needsLogin = true)
  }

  /**
   * A null id short-circuits to null without a repository call, which lets callers pass an
   * optional logicalCardId directly.
   */
  private suspend fun loadLogicalCard(cardId: Long?): LogicalCardDataEntity? {
    if (cardId == null) {
      return null
    }
    return cardRepository.unblockCard(cardId)
  }

  /**
   * Picks the sub-card with the smallest cardStatus ordinal. A null status counts as ordinal 0,
   * and ties keep the earliest card; an empty list gives null.
   */
  private suspend fun findLowestStatusCard(cardId: Long): PhysicalCardDataEntity? {
    val cards = cardRepository.fetchSubCards(cardId)
    return cards.minByOrNull { physicalCard ->
      physicalCard.cardStatus?.ordinal ?: 0
    }
  }

  /**
   * Syncs all cards, keeps Mastercards only, and uses the same lowest-ordinal rule; a null sync
   * result gives null.
   */
  private suspend fun findMastercardWithLowestStatus(): PhysicalCardDataEntity? =
    cardRepository.syncCards()
      ?.filter { it.cardType?.isMasterCard(it.cardSubType) ?: false }
      ?.minByOrNull { physicalCard ->
        physicalCard.cardStatus?.ordinal ?: 0
      }

  /**
   * Falls back in order: the numeric id as a logical card, then as a physical card, then the
   * lowest-status Mastercard. Any of the three parts may end up null.
   */
  private suspend fun resolveCardData(deepLinkPath: String): CardDeepLinkData {
    logInfo("Trying to get card ID from deeplink...")
    // Only a numeric final segment counts as an id; "/cards/settings/pin/" yields null here.
    val cardId = Uri.parse(deepLinkPath).lastPathSegment?.toLongOrNull()
    var cardLink: String? = null

    return if (cardId != null) {
      logInfo("Card ID provided. Trying to get card...")

      // Drops the id segment so the segment before it becomes the route key. For
      // "/cards/settings/limits/99", the code cuts at the last slash.
      val path = deepLinkPath.lastIndexOf("/").let {
        if (it != -1) {
          deepLinkPath.substring(0, it)
        } else {
          deepLinkPath
        }
      }

      cardLink = Uri.parse(path).lastPathSegment
      val logicalCard = loadLogicalCard(cardId)

      // With a logical card found, the physical card is the lowest-status sub-card of that logical
      // card.
      if (logicalCard != null) {
        logInfo("Logical Card found. Trying to get physical Card...")

        val physicalCard = findLowestStatusCard(logicalCard.entityId)
        CardDeepLinkData(
          logicalCard = logicalCard,
          physicalCard = physicalCard,
          deepLinkPath = cardLink
        )
      } else {
        // When the id gives no logical card, it is passed to this repository call. A non-null
        // result is used as the physical card and supplies the logicalCardId for the logical
        // lookup.
        val physicalCard = cardRepository.deleteCard(cardId)

        if (physicalCard != null) {
          logInfo("Physical Card found. Trying to get logical Card...")
          CardDeepLinkData(
            logicalCard = loadLogicalCard(physicalCard.logicalCardId),
            physicalCard = physicalCard,
            deepLinkPath = cardLink
          )
        } else {
          logInfo("No card found. Trying to get mastercard by physical sorting status...")

          // The path id matched nothing, but cardLink is still kept so routing to the sub-screen
          // continues.
          val physicalCard = findMastercardWithLowestStatus()
          CardDeepLinkData(
            logicalCard = loadLogicalCard(physicalCard?.logicalCardId),
            physicalCard = physicalCard,
            deepLinkPath = cardLink
          )
        }
      }
    } else {
      // cardLink stays null here, so resolve() routes on the path's own last segment.
      logInfo("No card ID provided. Trying to get mastercard by physical sorting status...")

      val physicalCard = findMastercardWithLowestStatus()
      val logicalCard = loadLogicalCard(physicalCard?.logicalCardId)
      CardDeepLinkData(
        logicalCard = logicalCard,
        physicalCard = physicalCard,
        deepLinkPath = cardLink
      )
    }
  }

  /**
   * Looks up the card by the numeric last segment in the synced list. If that is absent or
   * unmatched, it takes the lowest-status giro card.
   */
  private suspend fun resolveGiroCard(deepLinkPath: String): DeepLinkData? {
    logInfo("CardDeeplinkResolver with resolveCardSettingsGiro")
    val cardId = Uri.parse(deepLinkPath).lastPathSegment?.toLongOrNull()

    val card = cardRepository.syncCards()?.let { cardList ->
      // try to find giro card by path id, else find card with lowest sorting status of all giro cards
      cardId?.let { id ->
        cardList.firstOrNull { it.id == id }
      } ?: cardList.filter { it.isGiroCard }.minByOrNull { physicalCard ->
        physicalCard.cardStatus?.ordinal ?: 0
      }
    }

    // The card lookup runs before this flag check, so it happens even when maintenance is
    // returned.
    val feature = FeatureEnum.GiroCardSetting
    // check if feature is available
    return if (appConfigHolder.isFeatureBlocked(feature)) {
      logInfo("Feature is under maintenance")
      AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, feature)
    } else {
      logInfo("Deeplinking to giro card")
      // With no card found, the preselected id is -101 rather than the -1 used elsewhere.
      CardSettingsScreen(
        CardSettingsFragmentArgs(
          preselectedCardId = card?.id ?: -101L
        ).toBundle()
      )
    }
  }

  /**
   * Mirrors resolveGiroCard but filters on isVirtualCard and checks the VirtualCardActiveScreen
   * flag.
   */
  private suspend fun resolveVirtualCard(deepLinkPath: String): DeepLinkData? {
    logInfo("CardDeeplinkResolver with resolveCardSettingsVirtual")
    val cardId = Uri.parse(deepLinkPath).lastPathSegment?.toLongOrNull()

    val card = cardRepository.syncCards()?.let { cardList ->
      // try to find virtual card by path id, else find card with lowest sorting status of all virtual cards
      cardId?.let { id ->
        cardList.firstOrNull { it.id == id }
      } ?: cardList.filter { it.isVirtualCard }.minByOrNull { physicalCard ->
        physicalCard.cardStatus?.ordinal ?: 0
      }
    }

    val feature = FeatureEnum.VirtualCardActiveScreen
    // check if feature is available
    return if (appConfigHolder.isFeatureBlocked(feature)) {
      logInfo("Feature is under maintenance")
      AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, feature)
    } else {
      logInfo("Deeplinking to virtual card")
      // With no card found, the preselected id is -102.
      CardSettingsScreen(
        CardSettingsFragmentArgs(
          preselectedCardId = card?.id ?: -102L
        ).toBundle()
      )
    }
  }

  /**
   * Tracks the quick-action event before the card lookup, so every resolve of this shortcut is
   * counted. No maintenance flag is checked.
   */
  private suspend fun resolveCardLock(): DeepLinkData {
    tracker.trackMatomoEvent("quickActions", "click", "buttonQuickActionsCardLock")
    logInfo("CardDeeplinkResolver with resolveShortcutCardLock")
    // A null result still opens card settings, with -1 as the preselected id.
    val physicalCard = cardRepository.handleDeeplink()
    return CardSettingsScreen(
      CardSettingsFragmentArgs(
        preselectedCardId = physicalCard?.id ?: -1L
      ).toBundle()
    )
  }

  companion object {
    /**
     * More specific paths are listed before their prefixes, e.g.
     * "/cards/settings/security/limits/" before "/cards/settings/security/" and
     * "/cards/settings/". This matters because resolveId returns the first contained entry.
     */
    val cardPaths =
      listOf(
        "/cards/settings/security/geoblocking/",
        "/cards/settings/security/limits/",
        "/cards/settings/security/",
        "/cards/settings/giro/",
        "/cards/settings/virtual/",
        "/cards/settings/magstripe/",
        "/cards/settings/pin/",
        "/cards/settings/",
        "/card-activation/",
        "/shortcut/card_lock"
      )
  }
}
