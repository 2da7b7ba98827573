package de.talrato.c24.base.delegates.featurepromotiontile

/**
 * Promotion tiles of the analysis, contracts and recurring transactions screens: comparison
 * verticals (money, power, insurance, credit, telecommunication) and features to set up.
 */
enum class FeaturePromotionType {
    MONEY,
    POWER,
    INSURANCE,
    CREDIT,
    TELECOMMUNICATION,
    SsoLogin,
    Budgets,
    ContractRecognition,
    ContractRecognitionEmptyState,
    ContractRecognitionLegalCommunication,
    ExtendedContractRecognition,
    ConnectSSO,
    AddMultiBanking,
    AddContract,
    InvestmentOffering,
    Recognition,
    AddAccount,
    KontenmanagerCommunication,
    AddContractPromotionTile,
    AddMultiBankingPromotionTile,
    AddSavedContractPromotionTile,
    Check24ContractsPromotionTile
}
