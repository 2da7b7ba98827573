package de.talrato.c24.account.pages.goldClub.data

/**
 * The travel offers of the gold club; each opens its information sheet.
 */
enum class GoldClubCtaItemType {
    Travel,
    RentalCar,
    Hotel,
    Flat,
    Flight,
}
