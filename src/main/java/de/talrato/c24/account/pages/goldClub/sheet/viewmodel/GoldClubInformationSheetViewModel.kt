/*
 * Turns the navigation argument into sheet content and handles the sheet's button. onCreate has to
 * run first: it reads the type from the bundle, stores it in ctaType and publishes the matching
 * title, icon and button text through ctaState, which stays null until then. onButtonClick then
 * logs a tracking event named for that type. It picks a link from the type and from whether
 * isAvailable reports true, and passes the link to canHandle.
 */
package de.talrato.c24.account.pages.goldClub.sheet.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import de.talrato.c24.account.pages.goldClub.sheet.GoldClubInformationSheetFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.MutableStateFlow

class GoldClubInformationSheetViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val intentUtil: FileShareHelper,
) : BasePageViewModel(app) {
    /**
     * Stays null until onCreate runs, so observers must treat null as not yet loaded.
     */
    val ctaState: MutableStateFlow<GoldClubInformationSheetState?> = MutableStateFlow(null)
    /**
     * Travel is used only if onButtonClick runs before onCreate has read the argument.
     */
    private var ctaType = GoldClubCtaItemType.Travel

    fun onButtonClick() {
        launchSingleJob {

            // Each type logs its own event name under the "goldClub" category with the action
            // "click", before any link is chosen.
            when (ctaType) {
                GoldClubCtaItemType.Travel ->
                    trackMatomoEvent(tracker, "goldClub", "click", "reiseFindenButton")

                GoldClubCtaItemType.RentalCar ->
                    trackMatomoEvent(tracker, "goldClub", "click", "mietwagenFindenButton")

                GoldClubCtaItemType.Hotel ->
                    trackMatomoEvent(tracker, "goldClub", "click", "hotelFindenButton")

                GoldClubCtaItemType.Flat ->
                    trackMatomoEvent(tracker, "goldClub", "click", "ferienwohnungFindenButton")

                GoldClubCtaItemType.Flight ->
                    trackMatomoEvent(tracker, "goldClub", "click", "flugFindenButton")
            }

            // The result of this check picks one of the two links for each type.
            val travelApp = intentUtil.isAvailable(app)

            // Each type has two branches. When travelApp is true, a direct portal URL is used.
            // Otherwise a tracking URL is used, which carries the page as an encoded deep_link,
            // and for the five types also a fallback web URL. For example, Hotel with travelApp
            // false takes the second Hotel branch. The else branch is reached only if ctaType
            // matches none of the ten checks.
            val link = when {
                ctaType == GoldClubCtaItemType.Travel && travelApp ->
                    "https://urlaub.portal.example/app/startseite?wpset=app_max"

                ctaType == GoldClubCtaItemType.Travel && !travelApp ->
                    "https://app.adjust.com/TRACKER_TOKEN?deep_link=example-app%3A%2F%2Furlaub.portal.example%2Fapp%2Fstartseite%3Fwpset%3Dother_app_max%26requiresLogin%3Dtrue&fallback=https%3A%2F%2Furlaub.portal.example%2Fstartseite"

                ctaType == GoldClubCtaItemType.RentalCar && travelApp ->
                    "https://mietwagen.portal.example/ul?wpset=other_app_max"

                ctaType == GoldClubCtaItemType.RentalCar && !travelApp ->
                    "https://app.adjust.com/TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fmietwagen.portal.example%2Ful%3Fwpset%3Dother_app_max%26requiresLogin%3Dtrue&fallback=https%3A%2F%2Fmietwagen.portal.example%2Ful"

                ctaType == GoldClubCtaItemType.Hotel && travelApp ->
                    "https://hotel.portal.example/ul/startseite?wpset=other_app_max"

                ctaType == GoldClubCtaItemType.Hotel && !travelApp ->
                    "https://app.adjust.com/TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fhotel.portal.example%2F%3Fwpset%3Dother_app_max%26requiresLogin%3Dtrue&fallback=https%3A%2F%2Fhotel.portal.example%2F"

                ctaType == GoldClubCtaItemType.Flat && travelApp ->
                    "https://ferienwohnung.portal.example/ul/startseite?wpset=other_app_max"

                ctaType == GoldClubCtaItemType.Flat && !travelApp ->
                    "https://app.adjust.com/TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fferienwohnung.portal.example%2Ful%2F%3Fwpset%3Dother_app_max%26requiresLogin%3Dtrue&fallback=https%3A%2F%2Fferienwohnung.portal.example%2Ful%2F"

                ctaType == GoldClubCtaItemType.Flight && travelApp ->
                    "https://flug.portal.example/ul/startseite?wpset=other_app_max"

                ctaType == GoldClubCtaItemType.Flight && !travelApp ->
                    "https://app.adjust.com/TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fflug.portal.example%2Ful%2Fstartseite%3Fwpset%3Dother_app_max%26requiresLogin%3Dtrue&fallback=https%3A%2F%2Fflug.portal.example%2Ful%2Fstartseite"

                else ->
                    "https://app.adjust.com/DEFAULT_TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fm.portal.example%3Fwpset%3Dgk_default%26requiresLogin%3Dfalse"
            }
            // Passes the chosen link together with the application to canHandle.
            intentUtil.canHandle(app, link)
        }
    }

    override fun onCreate(bundle: Bundle) {
        // fromBundle throws if "type" is missing or null, so the view model cannot be set up
        // without the argument.
        val safeArgs = GoldClubInformationSheetFragmentArgs.fromBundle(bundle!!)
        // Stored so that onButtonClick later logs and links for the same type that the sheet
        // displays.
        ctaType = safeArgs.type

        // Each branch builds the state from that type's string resources and a fixed icon; for
        // example, RentalCar gives the CAR icon with the rental car title and button text.
        // Assigning the value publishes it to the observing sheet.
        ctaState.value = when (ctaType) {
            GoldClubCtaItemType.Travel -> {
                GoldClubInformationSheetState(
                    title = app.getString(R.string.gold_club_sheet_travel_title),
                    icon = FontAwesomeIcon.TROPICAL_ISLAND,
                    buttonText = app.getString(R.string.gold_club_sheet_travel_button)
                )
            }

            GoldClubCtaItemType.RentalCar -> {
                GoldClubInformationSheetState(
                    title = app.getString(R.string.gold_club_sheet_rental_car_title),
                    icon = FontAwesomeIcon.CAR,
                    buttonText = app.getString(R.string.gold_club_sheet_rental_car_button)
                )
            }

            GoldClubCtaItemType.Hotel -> {
                GoldClubInformationSheetState(
                    title = app.getString(R.string.gold_club_sheet_hotel_title),
                    icon = FontAwesomeIcon.BED,
                    buttonText = app.getString(R.string.gold_club_sheet_hotel_button)
                )
            }

            GoldClubCtaItemType.Flat -> {
                GoldClubInformationSheetState(
                    title = app.getString(R.string.gold_club_sheet_flat_title),
                    icon = FontAwesomeIcon.HOME,
                    buttonText = app.getString(R.string.gold_club_sheet_flat_button)
                )
            }

            GoldClubCtaItemType.Flight -> {
                GoldClubInformationSheetState(
                    title = app.getString(R.string.gold_club_sheet_flight_title),
                    icon = FontAwesomeIcon.PLANE,
                    buttonText = app.getString(R.string.gold_club_sheet_flight_button)
                )
            }
        }
    }
}
