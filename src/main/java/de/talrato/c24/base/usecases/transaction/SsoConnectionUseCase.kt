/*
 * Exposes an SsoAuthRepository as a property and adds no behaviour.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.sso.SsoAuthRepository

class SsoConnectionUseCase(
    val ssoConnectionHandler: SsoAuthRepository
) {

}
