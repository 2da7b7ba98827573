// Stand-in for the FinTecSystems XS2A wizard: how the wizard reports its outcome to the app.
package com.fintecsystems.xs2awizard.components

interface XS2AWizardCallbackListener {
    fun onFinish(credentials: String?)

    fun onAbort()

    fun onError(xs2aWizardError: XS2AWizardError)

    fun onNetworkError()

    fun onStep(newStep: XS2AWizardStep)

    fun onBack()
}
