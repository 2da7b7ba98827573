/*
 * Produces a BottomSheetDataManager for Koin from the scope's Application, ignoring parameters.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.datamanager.BottomSheetDataManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OverviewDataManagerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The Application is requested by explicit type, since the declared Any? return gives
        // inference nothing to go on.
        return BottomSheetDataManager(
            scope.get<Application>()
        )
    }
}
