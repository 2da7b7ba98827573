/*
 * Declares a Koin module that builds a new InvestmentOfferTextHolder on each request through
 * InvestmentSearchAdapterFactory.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTextHolder
import org.koin.dsl.module

val SearchAdapterModule = module {
    factory<InvestmentOfferTextHolder> { InvestmentSearchAdapterFactory().invoke(this, it) }
}
