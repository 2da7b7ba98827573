/*
 * Fills a contract detail row from the holder's item. It sets the label, and a text color that
 * depends on whether a value exists. It formats the value by field type and shows or hides the
 * partner icon. It then applies blur mode, the archived overlay and the corner type. Every view
 * property is set in both cases, so a recycled holder keeps nothing from its previous item.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatEuroPercent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsRowBinding

/** Binds a contract detail field to its row. */
internal class ContractDetailsRowBinder(
    val binding: ContractRecognitionDetailsRowBinding,
    val adapter: AdapterDelegateViewBindingViewHolder<GenericContractDetailFieldDelegateData, ContractRecognitionDetailsRowBinding>,
    val imageLoader: ImageLoader
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        binding.contractDetailHint.text = adapter.item.label
        // A missing value is shown in the accent color as a call to action
        val textColor = if (adapter.item.value == null) {
            adapter.context.getColor(R.color.primaryBlue)
        } else {
            adapter.context.getColor(R.color.fontPrimary)
        }
        binding.contractDetailText.textColor = textColor

        val fieldType: ContractFieldType = adapter.item.type
        val value: String? = adapter.item.value
        // The placeholder is shown as is, only real values are formatted by type
        val displayValue: String? = when {
            // With a null value, the placeholder text is shown unformatted.
            value == null -> adapter.item.placeholderText
            fieldType == ContractFieldType.AMOUNT -> value.toDoubleOrNull()?.let { it.formatCurrency() }
            fieldType == ContractFieldType.RATE -> value.toDoubleOrNull()?.let { it.formatEuroPercent() }
            // Only strings in the yyyy-MM-dd pattern are parsed and reformatted as dd.MM.yyyy. An
            // unparsable string gives null.
            fieldType == ContractFieldType.DATE ->
                parseDateWithPattern(value, "yyyy-MM-dd")?.let { formatGermanDate("dd.MM.yyyy", it).toString() }
            // Consumption values get a unit suffix without parsing, e.g. "350" becomes "350 kWh".
            fieldType == ContractFieldType.ESTIMATED_CONSUMPTION_GAS ||
                fieldType == ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY -> "$value kWh"
            else -> value
        }

        binding.contractDetailText.text = displayValue

        val hasPartnerData = adapter.item.partnerIcon != null

        // Visibility is set in both branches, because a recycled row could otherwise keep the icon
        // of an earlier item.
        if (hasPartnerData) {
            val icon = adapter.item.partnerIcon
            // Without its own fallback icon, the row uses FILE_LINES both as the code passed to
            // the resolver and as the icon for loading.
            val fallback: FontAwesomeIcon = adapter.item.fallbackIcon ?: FontAwesomeIcon.FILE_LINES
            val source = IconHelper.resolveIconSource(
                adapter.binding.root.context,
                icon,
                fallback.code,
                null
            )
            IconHelper.loadIcon(
                source ?: fallback.code,
                fallback,
                imageLoader,
                adapter.binding.counterpartImage,
                R.color.primaryBlue
            )
            binding.counterpartImage.visibility = View.VISIBLE
        } else {
            binding.counterpartImage.visibility = View.GONE
        }
        binding.contractDetailText.setBlurModeEnabled(adapter.item.discreetModeEnabled)
        binding.archivedOverlayView.isVisible = adapter.item.isArchived

        binding.card.setCornerType(adapter.item.cornerType)
    }
}
