package de.talrato.c24.pages.banking.startpage.enums

/**
 * Kind of a start page notification entry, one per list of StartPagePagerNotificationState. SCA
 * entries (strong customer authentication) are shown with a countdown and confirmed in place.
 */
enum class AccountType {
    Overview,
    SCA,
    CashVoucher,
    SharedAccountInvitation,
    SharedAccountConfirmation,
    PhysicalCard,
    PersonalizedCard,
    MultiBanking,
    ContactTransaction,
    JointAccountInvitation,
    Loan,
}
