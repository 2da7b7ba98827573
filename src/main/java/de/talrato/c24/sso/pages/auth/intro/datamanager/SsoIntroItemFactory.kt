/*
 * Builds the slide list for the SSO intro screen. The selected feature type decides which features
 * appear and in what order, and GoldClub may be appended at the end. Each feature is then mapped
 * to a drawable, a title and a subtitle resource, which are bundled into one SsoIntroDelegateData.
 * The returned list follows the feature order exactly, with one item per feature. The class keeps
 * no state between calls.
 */
package de.talrato.c24.sso.pages.auth.intro.datamanager

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.sso.pages.auth.intro.delegate.SsoIntroDelegateData

public class SsoIntroItemFactory {

    public fun createItems(
        selectedFeatureType: SsoFeatureType,
        includeGoldClub: Boolean,
        ssoConnected: Boolean,
        cashbackHighlighted: Boolean,
    ): ArrayList<SsoIntroDelegateData> {
        val items = ArrayList<SsoIntroDelegateData>()

        val features = mutableListOf<SsoFeatureType>()
        // The selected feature is not always first: ContractRecognition gives Start,
        // ContractRecognition, Cashback. Cashback has no branch of its own, so it falls to else
        // and gives Cashback, ContractRecognition.
        val baseProductOrder = when (selectedFeatureType) {
            SsoFeatureType.Start -> listOf(SsoFeatureType.Start, SsoFeatureType.Cashback, SsoFeatureType.ContractRecognition)
            SsoFeatureType.ContractRecognition -> listOf(SsoFeatureType.Start, SsoFeatureType.ContractRecognition, SsoFeatureType.Cashback)
            SsoFeatureType.GoldClub -> listOf(SsoFeatureType.GoldClub, SsoFeatureType.Cashback, SsoFeatureType.ContractRecognition)
            SsoFeatureType.ExtendedContractRecognition -> listOf(SsoFeatureType.ExtendedContractRecognition)
            SsoFeatureType.InvestmentOffering -> listOf(SsoFeatureType.InvestmentOffering)
            else -> listOf(SsoFeatureType.Cashback, SsoFeatureType.ContractRecognition)
        }

        features.addAll(baseProductOrder)
        // GoldClub is appended last only when it is not already first and the selection is not one
        // of the two single-item lists. For example, Start with includeGoldClub gives Start,
        // Cashback, ContractRecognition, GoldClub: four items.
        if (includeGoldClub &&
            selectedFeatureType != SsoFeatureType.GoldClub &&
            selectedFeatureType != SsoFeatureType.ExtendedContractRecognition &&
            selectedFeatureType != SsoFeatureType.InvestmentOffering
        ) {
            features.add(SsoFeatureType.GoldClub)
        }

        features.forEach { featureType ->
            // drawable resource ids
            val drawableId = when (featureType) {
                SsoFeatureType.Start -> R.drawable.sso_intro_start_image
                SsoFeatureType.ContractRecognition -> 2131232524
                // Only the image depends on cashbackHighlighted; the Cashback title and subtitle
                // stay the same either way.
                SsoFeatureType.Cashback -> if (cashbackHighlighted) {
                    2131231924
                } else {
                    2131231925
                }

                SsoFeatureType.GoldClub -> 2131232525
                SsoFeatureType.ExtendedContractRecognition -> 2131232528
                // Without an SSO connection, InvestmentOffering reuses the Start image, and
                // ssoConnected also switches its title and subtitle below.
                SsoFeatureType.InvestmentOffering -> if (ssoConnected) {
                    2131232526
                } else {
                    R.drawable.sso_intro_start_image
                }
            }

            val titleResId = when (featureType) {
                SsoFeatureType.Start -> R.string.sso_intro_start_title
                SsoFeatureType.ContractRecognition -> R.string.sso_intro_contracts_title
                SsoFeatureType.Cashback -> R.string.sso_intro_cashback_title
                SsoFeatureType.GoldClub -> R.string.sso_intro_goldclub_title
                SsoFeatureType.ExtendedContractRecognition -> R.string.sso_intro_contracts_check24_title
                SsoFeatureType.InvestmentOffering -> {
                    if (ssoConnected) {
                        R.string.sso_intro_investment_offering_title_when_sso_connected
                    } else {
                        R.string.sso_intro_investment_offering_title_for_without_sso_connection
                    }
                }
            }
            val subtitleResId = when (featureType) {
                SsoFeatureType.Start -> R.string.sso_intro_start_subtitle
                SsoFeatureType.ContractRecognition -> R.string.sso_intro_contracts_subtitle
                SsoFeatureType.Cashback -> R.string.sso_intro_cashback_subtitle
                SsoFeatureType.GoldClub -> R.string.sso_intro_goldclub_subtitle
                SsoFeatureType.ExtendedContractRecognition -> R.string.sso_intro_contracts_check24_subtitle
                SsoFeatureType.InvestmentOffering -> {
                    if (ssoConnected) {
                        R.string.sso_intro_investment_offering_subtitle_when_sso_connected
                    } else {
                        R.string.sso_intro_investment_offering_subtitle_for_without_sso_connection
                    }
                }
            }
            // Resource ids are passed by position in the order drawable, title, subtitle; all
            // three are Ints, so the compiler would not catch a swap.
            items.add(
                SsoIntroDelegateData(
                    drawableId,
                    titleResId,
                    subtitleResId
                )
            )
        }
        return items
    }
}
