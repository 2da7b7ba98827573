/*
 * Thin wrappers that hand each call to MobileNumberVerificationHelpers unchanged, except that
 * nullable flags become plain booleans first. Several names lead to one helper: applyShimmer,
 * shimmerPlaceholder and shimmerLine all reach applyShimmer, and the three space-delegate
 * functions all reach addAdapterDelegate. Where an extension would get the same JVM signature as a
 * top-level function, @JvmName gives it another name.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton
import kotlin.reflect.KClass
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The forms in which callers outside MobileNumberVerificationHelpers use its helpers: as top-level
// functions and as extensions. Each hands on to the helper.

/**
 * A null flag shows the button idle.
 */
fun setButtonLoading(flag: Boolean?, button: LoadingButton) {
    // flag == true maps both null and false to false, so only an explicit true shows the button
    // loading.
    MobileNumberVerificationHelpers.setButtonLoading(flag == true, button)
}

/**
 * Without the rename this extension would compile to setButtonLoading(Boolean, LoadingButton), the
 * same JVM signature as the top-level function above, and the two would clash.
 */
@JvmName("setButtonLoadingOnFlag")
fun Boolean?.setButtonLoading(button: LoadingButton) = setButtonLoading(this, button)

/**
 * With the button as receiver the JVM signature is (LoadingButton, Boolean), which differs from
 * the top-level one, so no rename is needed.
 */
fun LoadingButton.setButtonLoading(flag: Boolean?) = setButtonLoading(flag, this)

/**
 * A null flag disables the button.
 */
fun setButtonEnabled(flag: Boolean?, button: LoadingButton) {
    // Only an explicit true enables the button; null and false both disable it.
    MobileNumberVerificationHelpers.setButtonEnabled(flag == true, button)
}

/**
 * Renamed for the same reason as setButtonLoadingOnFlag: the extension would otherwise compile to
 * the top-level function's signature.
 */
@JvmName("setButtonEnabledOnFlag")
fun Boolean?.setButtonEnabled(button: LoadingButton) = setButtonEnabled(this, button)

fun LoadingButton.setButtonEnabled(flag: Boolean?) = setButtonEnabled(flag, this)

fun containsBundleKey(bundle: Bundle, bundleName: String, clazz: Class<*>, key: String): Boolean =
    MobileNumberVerificationHelpers.containsBundleKey(bundle, bundleName, clazz, key)

/**
 * This extension compiles to (Bundle, String, Class, String), the top-level function's signature,
 * hence the distinct JVM name.
 */
@JvmName("bundleContainsBundleKey")
fun Bundle.containsBundleKey(bundleName: String, clazz: Class<*>, key: String): Boolean =
    MobileNumberVerificationHelpers.containsBundleKey(this, bundleName, clazz, key)

fun toKClass(scope: Scope, scopeName: String, parametersHolder: ParametersHolder, paramName: String, clazz: Class<*>): KClass<*> =
    MobileNumberVerificationHelpers.toKClass(scope, scopeName, parametersHolder, paramName, clazz)

fun addSpaceItem(height: Int, adapterItems: ArrayList<Any>) = MobileNumberVerificationHelpers.addSpaceItem(height, adapterItems)

/**
 * Compiles to (ArrayList, int), the reverse order of the top-level addSpaceItem, so both can keep
 * the same name.
 */
fun ArrayList<Any>.addSpaceItem(height: Int) = MobileNumberVerificationHelpers.addSpaceItem(height, this)

fun registerInstanceDefinitions(
    module: Module,
    factory: FactoryInstanceFactory<*>,
    module2: Module,
    factory2: FactoryInstanceFactory<*>
) = MobileNumberVerificationHelpers.registerInstanceDefinitions(module, factory, module2, factory2)

fun matchesPattern(pattern: String, input: String): Boolean = MobileNumberVerificationHelpers.matchesPattern(pattern, input)

fun applySemanticsProperties(
    semantics: SemanticsPropertyReceiver,
    semanticsName: String,
    first: SemanticsPropertyReceiver,
    second: SemanticsPropertyReceiver,
    secondName: String
) = MobileNumberVerificationHelpers.applySemanticsProperties(semantics, semanticsName, first, second, secondName)

/**
 * Named applyDimension here, but it hands on to the helper's applyConstraintSet.
 */
fun applyDimension(scope: Dimension.Companion, constraints: ConstrainScope) =
    MobileNumberVerificationHelpers.applyConstraintSet(scope, constraints)

/**
 * A shimmering block of the given height that fills the given part of the width.
 */
fun Modifier.applyShimmer(height: Dp, widthFraction: Float, shimmer: Shimmer): Modifier =
    MobileNumberVerificationHelpers.applyShimmer(this, height, widthFraction, shimmer)

/**
 * Another name for applyShimmer with the same arguments.
 */
fun Modifier.shimmerPlaceholder(height: Dp, widthFraction: Float, shimmer: Shimmer): Modifier =
    applyShimmer(height, widthFraction, shimmer)

/**
 * Takes the height as a plain Float and turns it into dp, so 12f becomes 12.dp; the modifier comes
 * as a parameter instead of a receiver.
 */
fun shimmerLine(modifier: Modifier, height: Float, widthFraction: Float, shimmer: Shimmer): Modifier =
    MobileNumberVerificationHelpers.applyShimmer(modifier, height.dp, widthFraction, shimmer)

fun addAdapterDelegate(spaceDelegates: SpaceDelegates, manager: AdapterDelegatesManager<*>) =
    MobileNumberVerificationHelpers.addAdapterDelegate(spaceDelegates, manager)

/**
 * Same helper call as addAdapterDelegate above.
 */
fun addSpaceDelegate(spaceDelegates: SpaceDelegates, manager: AdapterDelegatesManager<*>) =
    MobileNumberVerificationHelpers.addAdapterDelegate(spaceDelegates, manager)

/**
 * The extension form of the same call, with the space delegates as receiver.
 */
fun SpaceDelegates.addMobileNumberVerificationDelegate(manager: AdapterDelegatesManager<*>) =
    MobileNumberVerificationHelpers.addAdapterDelegate(this, manager)
