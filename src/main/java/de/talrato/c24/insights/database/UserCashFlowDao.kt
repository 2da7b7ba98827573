package de.talrato.c24.insights.database

/** The user cash flow DAO under the name the analysis repository injects it by. */
typealias UserCashFlowDao = InsightsDao2
