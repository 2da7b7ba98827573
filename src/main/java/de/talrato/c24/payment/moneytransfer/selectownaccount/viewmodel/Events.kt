package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

/** One-off events of the own-account selection screen. */
sealed interface Events
