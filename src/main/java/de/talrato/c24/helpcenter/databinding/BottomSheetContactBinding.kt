package de.talrato.c24.helpcenter.databinding

/** The view binding of bottom_sheet_contact.xml: the layout is built from the views of HelpCenterContactBinding. */
typealias BottomSheetContactBinding = HelpCenterContactBinding
