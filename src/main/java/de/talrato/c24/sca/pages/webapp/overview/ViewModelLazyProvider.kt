/*
 * Resolves the ScaWebAppOverviewViewModel through Koin each time it is invoked, using the
 * fragment's Koin scope together with the given qualifier and parameters.
 */
package de.talrato.c24.sca.pages.webapp.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(private val fragment : Fragment,
							private val qualifier : Qualifier?,
							private val storeProducer : () -> ViewModelStoreOwner,
							private val extrasProducer : (() -> CreationExtras)?,
							private val parameters : ParametersDefinition?)
	:Function0<ScaWebAppOverviewViewModel>
{
	override fun invoke() : ScaWebAppOverviewViewModel
	{
		// Both producers run on every call, so the store and extras are taken as they are at that
		// moment. Without an extras producer, the fragment's default creation extras are used.
		val viewModelStore = storeProducer().viewModelStore
		val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
		// Koin scope of the fragment
		val scope = fragment.getKoinScope()
		return resolveViewModel( ScaWebAppOverviewViewModel::class,
					viewModelStore,
					null,
					extras,
					qualifier,
					scope,
					parameters )
	}
}
