package de.talrato.c24.databinding

// The start page and transaction list delegates name these view bindings after their layouts;
// each name stands for the binding class built from the same layout.

typealias StartpageDelegateResidentPermitBinding = ResidentPermitBinding
typealias DelegateStartPageOverdraftBinding = OverdraftBinding
typealias DelegateStartPageSkeletonBinding = StartPageSkeletonBinding
typealias DelegateAllTransactionsSkeletonBinding = AllTransactionsSkeletonBinding
typealias DelegateMoreProductsQuickActionsMoreTabBinding = MoreProductsQuickActionsMoreTabBinding
