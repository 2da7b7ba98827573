package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

/**
 * Callbacks of the employment information screen. None of them takes arguments, so changed values
 * are read from the implementer's own state.
 */
interface EmploymentInformationActions {

    fun onBackPressed()

    /** Persists the chosen employment and leaves the screen (the submit button). */
    fun loadUserData()

    fun onEmployerNameChanged()

    fun clearBottomSheet()

    fun showEmploymentTypes()

    fun showBranchOptions()

    fun showCraftsmenOptions()

    fun onActionClicked()

    fun onContactSupportClicked()
}
