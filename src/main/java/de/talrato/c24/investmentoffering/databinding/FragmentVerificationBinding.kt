package de.talrato.c24.investmentoffering.databinding

/** The view binding of fragment_verification.xml: the layout is built from the views of InvestmentComposeBinding. */
typealias FragmentVerificationBinding = InvestmentComposeBinding
