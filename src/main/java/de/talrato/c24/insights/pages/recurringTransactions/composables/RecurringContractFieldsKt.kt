/*
 * Compose building blocks that show a recurring contract's details as ActionRows: a partner row
 * with a logo, field values formatted by type, multi-choice selections joined into one text, and
 * address parts laid out two per row. ContractFieldRow reads element ids from string resources and
 * passes them to renderElementPair, which looks up each element by id and draws it.
 * ContractFieldValue and ContractFieldSelection read a ContractField's elements directly.
 * ContractEntityItem wraps ContractTileContent in a padded BasicTile. Every row takes its title
 * and subtitle styles from AppTheme and tints its end icon with the theme's action colour.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatEuroPercent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.selection.screen.getDensityImageUrl
import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.base.data.contract.ContractPartner
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * Draws up to two elements of the field side by side, each found by id. Where several elements
 * share an id, the first one wins. An id with no match leaves its cell out.
 */
@Composable
fun renderElementPair(field: ContractField, firstId: String, secondId: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // fillMaxWidth(0.5f) gives the first cell half the row, and the second cell fills whatever
        // width remains. If the first element is missing, the second takes the full row.
        field.fieldElements
            .firstOrNull { it.id == firstId }
            ?.let { element ->
            ActionRow(
                title = element.label,
                modifier = Modifier.fillMaxWidth(0.5f),
                titleStyle = AppTheme.getTypography().headline,
                subtitle = element.value,
                subtitleStyle = AppTheme.getTypography().supporting,
                colors = ActionRowDefaults.defaultColors().copy(
                    endIconTint = AppTheme.getColors().action
                )
            )
        }

        field.fieldElements
            .firstOrNull { it.id == secondId }
            ?.let { element ->
                ActionRow(
                    title = element.label,
                    modifier = Modifier.fillMaxWidth(),
                    titleStyle = AppTheme.getTypography().headline,
                    subtitle = element.value,
                    subtitleStyle = AppTheme.getTypography().supporting,
                    colors = ActionRowDefaults.defaultColors().copy(
                        endIconTint = AppTheme.getColors().action
                    )
                )
            }
    }
}

/**
 * recognitionEnabled is forwarded as isExpanded. Padding is applied only at start, end and bottom,
 * so stacked tiles are separated by one padding step with none above the first.
 */
@Composable
fun ContractEntityItem(contractEntity: ContractEntity, recognitionEnabled: Boolean, modifier: Modifier = Modifier) {
    val padding = AppTheme.getSpacing().contentPadding
    BasicTile(
        modifier = modifier
            .padding(start = padding, end = padding, bottom = padding)
            .wrapContentHeight()
    ) {
        ContractTileContent(
            contract = contractEntity,
            isExpanded = recognitionEnabled
        )
    }
}

@Composable
fun ContractFieldRow(field: ContractField) {

    // The ids come from string resources and must match the element ids in the contract data. A
    // mismatch silently renders nothing for that element.
    val streetFieldId: String = stringResource(R.string.analysis_contract_street_id)
    val streetNumberFieldId: String = stringResource(R.string.analysis_contract_street_number_id)
    val zipCodeFieldId: String = stringResource(R.string.analysis_contract_zipCode_id)
    val cityId: String = stringResource(R.string.analysis_contract_city_id)

    // ADDRESS produces two rows: street with number, then zip code with city. Every other type
    // produces only the zip code and city row, so its other elements are not shown here.
    if (field.type == ContractFieldType.ADDRESS) {
        // Two pairs: Street/Number and ZipCode/City
        renderElementPair(field, streetFieldId, streetNumberFieldId)
        renderElementPair(field, zipCodeFieldId, cityId)
    } else {
        // Other field types: ZipCode and City in one row
        renderElementPair(field, zipCodeFieldId, cityId)
    }
}

@Composable
fun ContractFieldSelection(field: ContractField) {
    // Collects the labels of elements whose value is "true" in any letter case, separated by
    // commas. For example, values true, false and TRUE on labels A, B and C give "A, C". With
    // nothing selected, the subtitle is an empty string.
    var displayValue = ""
    for (element in field.fieldElements) {
        if (element.value.toBoolean()) {
            if (displayValue.isNotEmpty()) {
                displayValue += ", "
            }
            displayValue += element.label
        }
    }

    ActionRow(
        title = field.fieldLabel,
        subtitle = displayValue,
        titleStyle = AppTheme.getTypography().headline,
        subtitleStyle = AppTheme.getTypography().supporting,
        colors = ActionRowDefaults.defaultColors().copy(
            endIconTint = AppTheme.getColors().action
        )
    )
}

@Composable
fun PartnerRow(partner: ContractPartner) {
    // Document drawable used when no partner logo URL is available.
    val iconSet = ActionIcon(IconSet.DRAWABLE, drawable = R.drawable.ic_document)
    // A URL logo is used only when the partner has an icon and getDensityImageUrl returns a URL.
    // In any other case the document drawable is shown.
    val imageUrl = partner.partnerIcon?.let { graphicUrl ->
        graphicUrl.getDensityImageUrl(LocalContext.current, true)
    }
    val logo = imageUrl?.let { ActionIcon(IconSet.URL, text = it) } ?: iconSet

    ActionRow(
        title = stringResource(R.string.contract_recognition_contracts_details_data_partner_title),
        titleStyle = AppTheme.getTypography().headline,
        subtitle = partner.partnerName,
        subtitleStyle = AppTheme.getTypography().supporting,
        icon = logo,
        painter = null,
        colors = ActionRowDefaults.defaultColors().copy(
            endIconTint = AppTheme.getColors().action,
            iconStartTint = Color.Unspecified
        )
    )
}

@Composable
fun ContractFieldValue(field: ContractField, editable: Boolean) {
    // Only the first element is displayed. A field with no elements renders no row at all.
    val firstValue = field.fieldElements.firstOrNull()

    firstValue?.let {
        var value: String? = firstValue.value
        var displayValue: String? = null

        when (field.type) {
            ContractFieldType.AMOUNT -> {
                // Amounts and percentages are parsed as Double. A null or unparsable value leaves
                // the subtitle null.
                displayValue = value?.toDoubleOrNull()?.formatCurrency()
            }

            ContractFieldType.PERCENTAGE -> {
                displayValue = value?.toDoubleOrNull()?.formatEuroPercent()
            }

            ContractFieldType.DATE -> {
                displayValue = value?.let {
                    // Dates are expected in yyyy-MM-dd form and shown as dd.MM.yyyy. A value that
                    // fails to parse gives a null subtitle.
                    it.parseDateWithPattern("yyyy-MM-dd")
                        ?.let { date -> formatDateWithPattern("dd.MM.yyyy", date).toString() }
                }
            }

            ContractFieldType.ELECTRICITY_CONSUMPTION, ContractFieldType.GAS_CONSUMPTION -> {
                // Both consumption types append the unit after a space, so 3500 becomes "3500
                // kWh".
                displayValue = "$value kWh"
            }

            else -> {
                displayValue = value
            }
        }

        // The row is enabled only for AMOUNT fields while editable is true. Every other type is
        // shown disabled regardless of editable.
        ActionRow(
            title = field.fieldLabel,
            titleStyle = AppTheme.getTypography().headline,
            subtitle = displayValue,
            subtitleStyle = AppTheme.getTypography().supporting,
            enabled = field.type == ContractFieldType.AMOUNT && editable,
            colors = ActionRowDefaults.defaultColors().copy(
                endIconTint = AppTheme.getColors().action
            )
        )
    }
}
