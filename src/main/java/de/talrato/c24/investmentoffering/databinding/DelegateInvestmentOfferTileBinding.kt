package de.talrato.c24.investmentoffering.databinding

/** The view binding of delegate_investment_offer_tile.xml, which InvestmentOfferTileBinding inflates. */
typealias DelegateInvestmentOfferTileBinding = InvestmentOfferTileBinding
