package de.talrato.c24.kws.databinding

/** The view binding of layout_account_change_check24.xml, which AccountChangeCheck24ItemBinding inflates. */
typealias AccountChangeItemBinding = AccountChangeCheck24ItemBinding
