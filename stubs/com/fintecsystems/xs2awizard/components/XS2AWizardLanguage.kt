// Stand-in for the FinTecSystems XS2A wizard: the language the wizard is shown in.
package com.fintecsystems.xs2awizard.components

enum class XS2AWizardLanguage {
    DE,
}
