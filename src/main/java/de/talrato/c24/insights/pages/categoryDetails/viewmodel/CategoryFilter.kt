package de.talrato.c24.insights.pages.categoryDetails.viewmodel

/** The category and accounts a category's transaction list is loaded for, as the screen emits it. */
typealias CategoryFilter = Filter

/** The events of the category details screen: each one is a filter to load the transactions for. */
typealias CategoryDetailsEvents = Filter
