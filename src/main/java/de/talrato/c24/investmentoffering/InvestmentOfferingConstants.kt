package de.talrato.c24.investmentoffering

/**
 * The private constructor blocks instantiation, and the class declares no members.
 */
class InvestmentOfferingConstants private constructor()
