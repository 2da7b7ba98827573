/*
 * Holds one mutable, process-wide string setting in a singleton that any caller can read or
 * reassign.
 */
package de.talrato.android.sofortident.core.shared.utils

object Common {
    @Deprecated(
        message = """
            Deprecated temporary solution to extract config fields
            Let's use @ConfigFields DI here
        """
    )
    var IMPRESSUM_LINK: String = "https://ident.example/sofort-ident/api/ident-case/"
}
