/*
 * Groups the collaborators used for navigation into one holder that also implements KoinComponent,
 * so code holding it can reach Koin directly.
 */
package de.talrato.c24

import com.google.gson.Gson
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationFlowProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.core.component.KoinComponent
import java.lang.ref.WeakReference

class NavigationDependencies(
    val mainActivity: WeakReference<MainActivity>,
    val navigationDelegate: AppNavigator,
    val crashUtil: CrashReporter,
    val navigationGraphHelper: LoadingStateOwner,
    val gson: Gson,
    val intentUtil: FileShareHelper,
    val navigationConsumer: NavigationFlowProvider
) : KoinComponent
