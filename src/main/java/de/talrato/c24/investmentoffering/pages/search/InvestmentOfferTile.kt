package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTileDelegateData

/** One offer tile of the deposit pagers, as the result collectors name it. */
typealias InvestmentOfferTile = InvestmentOfferTileDelegateData
