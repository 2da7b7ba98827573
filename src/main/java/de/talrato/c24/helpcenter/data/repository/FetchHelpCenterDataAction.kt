/*
 * Downloads the help-center data with the current token from tokenReceiver and saves it as a state
 * entity in helpCenterStateDao.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException

class FetchHelpCenterDataAction(
    private val repository: HelpCenterRepositoryImpl
) {

    suspend operator fun invoke() =
        with(repository) {
            val response = helpCenterService.getHelpCenterData(tokenReceiver.getToken())
            // An unsuccessful or empty response throws: a teapot response maps to
            // NetworkException, anything else to NetworkFailureException. As a result, the !!
            // below only runs on a non-null body.
            if (!response.isSuccessful || response.body() == null) {
                if (response.isTeapotResponse()) {
                    throw NetworkException()
                } else {
                    throw NetworkFailureException()
                }
            }
            helpCenterStateDao.insertOne(response.body()!!.toStateEntity())
        }
}
