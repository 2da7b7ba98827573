package de.talrato.c24.insights.di

/** The contract detail view model's factory under the name its scope module uses. */
internal typealias ContractDetailsViewModelFactory = ContractDetailViewModelFactory
