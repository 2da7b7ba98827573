package de.talrato.c24.payment.chargeback.screen

/**
 * The chargeback screen's state as its list and button lambdas read it.
 */
typealias DocumentContext = ChargebackScreenUiState
