// Stand-in for the FinTecSystems XS2A wizard: the wizard step that was entered, by its server name.
package com.fintecsystems.xs2awizard.components

class XS2AWizardStep(val stepName: String)
