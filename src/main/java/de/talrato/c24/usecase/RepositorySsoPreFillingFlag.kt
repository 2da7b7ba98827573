/*
 * Adapts SsoPreFillingState to SsoAvailability by returning hasData on each invoke; the sibling
 * check returns isEnabled instead.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.sso.SsoAvailability
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState

class RepositorySsoPreFillingFlag(private val ssoPreFillingRepository: SsoPreFillingState) :
    SsoAvailability {
        override fun invoke(): Boolean {
            return ssoPreFillingRepository.hasData()
        }
    }
