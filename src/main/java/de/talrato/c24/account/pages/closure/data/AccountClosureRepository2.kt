package de.talrato.c24.account.pages.closure.data

/**
 * The name the Koin definition builds the account closure repository under.
 */
typealias AccountClosureRepository2 = AccountClosureRepositoryImpl
