package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

/** The partner detail view model under the name its loading helpers use. */
typealias CashbackPartnerDetailViewModel = PartnerDetailViewModel
