package de.talrato.c24.base.data.comparison.data

/**
 * Comparison verticals of the partner portal the app opens. [value] is the vertical in the
 * comparison link; [key] and [identifier] are the same string.
 */
enum class ComparisonType(val value: String) {
    Kredite1("kredite"),
    Money("money"),
    Check24Home("home"),
    InsuranceNew("versicherungen"),
    DSL("dsl"),
    MobilePhone("handy"),
    PowerAndGas("strom-gas"),
    AddContract("vertrag-hinzufuegen"),
    CashbackRedeemPoints("cashback-punkte-einloesen"),
    Sso("sso");

    val key: String
        get() = value

    val identifier: String
        get() = value
}
