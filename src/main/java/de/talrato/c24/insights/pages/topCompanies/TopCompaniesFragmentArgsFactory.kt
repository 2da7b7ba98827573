package de.talrato.c24.insights.pages.topCompanies

/** The arguments' parser under the name the view model imports. */
typealias TopCompaniesFragmentArgsFactory = TopCompaniesFragmentArgs.TopCompaniesFragmentArgsFactory
