// Stand-in for the FinTecSystems XS2A wizard: how the wizard's text fields are drawn.
package com.fintecsystems.xs2awizard.components.theme.styles

enum class TextFieldType {
    OUTLINED,
}
