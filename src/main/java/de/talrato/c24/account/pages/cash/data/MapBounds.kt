package de.talrato.c24.account.pages.cash.data

/** The visible map area, under the name the map composables use. */
typealias MapBounds = CashMapBoundaries
