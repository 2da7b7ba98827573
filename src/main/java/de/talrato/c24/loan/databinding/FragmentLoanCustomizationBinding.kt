package de.talrato.c24.loan.databinding

/** The view binding of fragment_loan_customization.xml: the layout is built from the views of LoanNameSettingsBinding. */
typealias FragmentLoanCustomizationBinding = LoanNameSettingsBinding
