package de.talrato.c24.base.databinding

/**
 * The binding of bottom_sheet_quick_action_list, which [BottomSheetListBinding] is built from.
 */
typealias BottomSheetQuickActionListBinding = BottomSheetListBinding
