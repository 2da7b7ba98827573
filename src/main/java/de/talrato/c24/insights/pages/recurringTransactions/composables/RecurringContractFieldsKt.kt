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
 * Shows up to two read-only rows side by side, looked up by element id. A missing id skips its
 * row, and only the first element with a matching id is used.
 */
@Composable
fun renderElementPair(field: ContractField, firstId: String, secondId: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        field.getFieldElements()
            .firstOrNull { it.getId() == firstId }
            ?.let { element ->
            ActionRow(
                headline = element.getFieldLabel(),
                modifier = Modifier.fillMaxWidth(0.5f),
                headlineStyle = AppTheme.getTypography().headline,
                interactable = false,
                supportText = element.getValue(),
                supportingTextStyle = AppTheme.getTypography().supporting,
                onClick = null,
                colors = ActionRowDefaults.defaultColors().copy(
                    actionColor = AppTheme.getColors().action
                )
            )
        }

        field.getFieldElements()
            .firstOrNull { it.getId() == secondId }
            ?.let { element ->
                ActionRow(
                    headline = element.getFieldLabel(),
                    modifier = Modifier.fillMaxWidth(),
                    headlineStyle = AppTheme.getTypography().headline,
                    interactable = false,
                    supportText = element.getValue(),
                    supportingTextStyle = AppTheme.getTypography().supporting,
                    onClick = null,
                    colors = ActionRowDefaults.defaultColors().copy(
                        actionColor = AppTheme.getColors().action
                    )
                )
            }
    }
}

@Composable
fun ContractEntityItem(contractEntity: ContractEntity, recognitionEnabled: Boolean, modifier: Modifier = Modifier) {
    // Padding is applied only to the start, end and bottom, so cards stacked in a list are spaced
    // by their bottom padding.
    val padding = AppTheme.getSpacing().contentPadding
    BasicTile(
        modifier = modifier
            .padding(start = padding, end = padding, bottom = padding)
            .wrapContentHeight()
    ) {
        ContractTileComposable(
            option = contractEntity,
            editable = recognitionEnabled
        )
    }
}

@Composable
fun ContractFieldRow(field: ContractField) {

    // These ids come from string resources and must equal the element ids in the field data, or
    // the rows stay empty.
    val streetFieldId: String = stringResource(R.string.analysis_contract_street_id)
    val streetNumberFieldId: String = stringResource(R.string.analysis_contract_street_number_id)
    val zipCodeFieldId: String = stringResource(R.string.analysis_contract_zipCode_id)
    val cityId: String = stringResource(R.string.analysis_contract_city_id)

    // Address fields get two rows, street/number then zip code/city. Every other type gets only
    // the zip code/city row.
    if (field.getType() == ContractFieldType.ADDRESS) {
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
    // Joins the labels of the selected elements with ", ", so A and C selected gives "A, C". With
    // nothing selected, the support text is empty.
    var displayValue = ""
    for (element in field.getFieldElements()) {
        // The selection flag is a string, and only "true" in any letter case counts as selected.
        if (element.getSelected().toBoolean()) {
            if (displayValue.isNotEmpty()) {
                displayValue += ", "
            }
            displayValue += element.getFieldLabel()
        }
    }

    ActionRow(
        headline = field.getFieldLabel(),
        supportText = displayValue,
        headlineStyle = AppTheme.getTypography().headline,
        interactable = false,
        supportingTextStyle = AppTheme.getTypography().supporting,
        onClick = null,
        colors = ActionRowDefaults.defaultColors().copy(
            actionColor = AppTheme.getColors().action
        )
    )
}

@Composable
fun PartnerRow(partner: ContractPartner) {
    val iconSet = ActionIcon(IconSet.DRAWABLE, drawable = R.drawable.ic_document)
    // Without a partner icon or resolved URL, the logo falls back to the document drawable.
    val imageUrl = partner.getPartnerIcon()?.let { graphicUrl ->
        graphicUrl.getDensityImageUrl(LocalContext.current, true)
    }
    val logo = imageUrl?.let { ActionIcon(IconSet.URL, text = it) } ?: iconSet

    ActionRow(
        headline = stringResource(R.string.contract_recognition_contracts_details_data_partner_title),
        headlineStyle = AppTheme.getTypography().headline,
        interactable = false,
        supportText = partner.getPartnerName(),
        supportingTextStyle = AppTheme.getTypography().supporting,
        leadingIcon = logo,
        iconTint = Color.Unspecified,
        showTrailingIcon = false,
        onClick = null,
        colors = ActionRowDefaults.defaultColors().copy(
            actionColor = AppTheme.getColors().action
        )
    )
}

@Composable
fun ContractFieldValue(field: ContractField, editable: Boolean) {
    // Only the first element is shown, and a field with no elements renders nothing.
    val firstValue = field.getFieldElements().firstOrNull()

    firstValue?.let {
        var value: String? = firstValue.getValue()
        var displayValue: String? = null

        when (field.getType()) {
            ContractFieldType.AMOUNT -> {
                // Text that does not parse as a number leaves the support text null.
                displayValue = value?.toDoubleOrNull()?.formatCurrency()
            }

            ContractFieldType.PERCENTAGE -> {
                displayValue = value?.toDoubleOrNull()?.formatEuroPercent()
            }

            ContractFieldType.DATE -> {
                displayValue = value?.let {
                    // Converts yyyy-MM-dd into dd.MM.yyyy. An unparsable value gives null.
                    it.parseDateWithPattern("yyyy-MM-dd")
                        ?.let { date -> formatDateWithPattern("dd.MM.yyyy", date).toString() }
                }
            }

            ContractFieldType.ELECTRICITY_CONSUMPTION, ContractFieldType.GAS_CONSUMPTION -> {
                // The raw value is appended without numeric parsing.
                displayValue = "$value kWh"
            }

            else -> {
                displayValue = value
            }
        }

        ActionRow(
            headline = field.getFieldLabel(),
            headlineStyle = AppTheme.getTypography().headline,
            interactable = false,
            supportText = displayValue,
            supportingTextStyle = AppTheme.getTypography().supporting,
            enabled = field.getType() == ContractFieldType.AMOUNT && editable,
            onClick = null,
            colors = ActionRowDefaults.defaultColors().copy(
                actionColor = AppTheme.getColors().action
            )
        )
    }
}
