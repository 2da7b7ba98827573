/*
 * Holds the setup-SSO screen's arguments, which onCreate reads from the bundle, for the navigation
 * actions in this package to use. Those actions read the fields, so they must run after onCreate.
 */
package de.talrato.c24.sso.pages.auth.setupsso.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.sso.navigation.SsoNavigator
import de.talrato.c24.sso.pages.auth.setupsso.SetupSSOFragmentArgs as SetupSSOFragmentArgsParser
import kotlin.properties.Delegates

class SetupSsoViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val ssoNavigationDelegate: SsoNavigator
) : BasePageViewModel(app) {

    override var trackingScreen = "ssoActivationCheck24Account"
    /**
     * Reading this before onCreate sets it throws IllegalStateException, and only this class can
     * write it.
     */
    var entryFragmentId: Int by Delegates.notNull()
        private set
    var isReturningUser: Boolean = false
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var ssoFeature: SsoFeatureType


    override fun onCreate(savedState: Bundle) {
        val args = SetupSSOFragmentArgsParser.fromBundle(savedState)
        entryFragmentId = args.entryFragmentId
        ssoFeature = args.ssoFeature
        // The returning-user flag is taken from the finishInclusive argument.
        isReturningUser = args.finishInclusive
    }
}
