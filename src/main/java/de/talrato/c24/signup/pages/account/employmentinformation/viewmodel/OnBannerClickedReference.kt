/*
 * Exposes the view model's onBannerClicked as a plain function value.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

internal class OnBannerClickedReference(private val receiver: EmploymentInformationViewModel) :
    () -> Unit {
    override fun invoke() = receiver.onBannerClicked()
}
