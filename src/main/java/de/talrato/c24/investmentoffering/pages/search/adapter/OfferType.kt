package de.talrato.c24.investmentoffering.pages.search.adapter

/** The two kinds of deposit offers, each shown in its own pager: call deposits and term deposits. */
enum class OfferType {
    CallDeposit,
    TermDeposit,
}
