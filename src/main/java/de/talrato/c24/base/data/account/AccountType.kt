package de.talrato.c24.base.data.account

/**
 * Kind of account shown in the app: the giro account (also as savings account), the joint giro
 * account, pockets (with and without interest, and joint pockets), the investment account,
 * securities, multibanking (external) accounts and others.
 */
enum class AccountType {
    C24Giro,
    C24JoinedGiro,
    Pocket,
    PocketInterest,
    JointPocket,
    Check24Investment,
    Security,
    MultiBanking,
    Other
}
