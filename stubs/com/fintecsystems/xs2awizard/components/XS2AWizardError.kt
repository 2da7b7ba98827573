// Stand-in for the FinTecSystems XS2A wizard: the kinds of error the wizard reports, with the server's code.
package com.fintecsystems.xs2awizard.components

sealed class XS2AWizardError(val code: String?, val recoverable: Boolean) {
    class LoginFailed(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class SessionTimeout(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class TanFailed(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class TechError(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class TestmodeError(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class TransNotPossible(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class ValidationFailed(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)

    class Other(code: String?, recoverable: Boolean) : XS2AWizardError(code, recoverable)
}
