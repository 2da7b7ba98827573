package de.talrato.c24.investmentoffering.databinding

/** The view binding of delegate_additional_info_item.xml, which AdditionalInfoItemBinding inflates. */
typealias DelegateAdditionalInfoItemBinding = AdditionalInfoItemBinding
