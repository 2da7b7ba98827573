/*
 * Stateless helpers for the mobile-number verification screen: they set LoadingButton state, build
 * Compose modifiers and spacing, assemble Room SQL statements, append values to string builders,
 * write Parcel fields and register Koin definitions. The object holds no fields, so each function
 * works only on its arguments. The SQL path starts with beginSqlBuilder, which checks the
 * transaction state and seeds a StringBuilder with the SQL prefix. compileSqlStatement then adds
 * one placeholder per list element and the SQL tail, and compiles the result on the database.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.appendPlaceholders
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton
import de.talrato.c24.security.utils.throwOnFailure
import java.util.Date
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.composed
import com.valentinilk.shimmer.shimmer

object MobileNumberVerificationHelpers {
    /**
     * Sets the class loader on the caller's own bundle before the lookup, so it stays set after
     * this returns.
     */
    fun containsBundleKey(bundle: Bundle, bundleName: String, clazz: Class<*>, key: String): Boolean {
        return bundle.apply { classLoader = clazz.classLoader }.containsKey(key)
    }

    /**
     * Returns flag unchanged.
     */
    fun unboxLoadingFlag(view: FullScreenLoadingView, viewName: String, flag: Boolean): Boolean = flag

    @JvmStatic
    fun matchesPattern(pattern: String, input: String): Boolean = kotlin.text.Regex(pattern).matches(input)

    fun setButtonEnabled(flag: Boolean, button: LoadingButton) {
        button.isEnabled = flag
    }

    fun numberToInt(number: Number, x: ColumnScope, xName: String, lazyState: LazyListState, lazyStateName: String): Int =
        number.toInt()

    /**
     * Int arithmetic wraps on overflow; for example, seed 31, a hash of 10 and factor 31 give (31
     * + 10) * 31 = 1271.
     */
    fun combineDateHash(date: Date, seed: Int, factor: Int): Int = (seed + date.hashCode()) * factor

    fun inflaterFrom(group: ViewGroup, groupName: String, inflaterName: String): LayoutInflater =
        LayoutInflater.from(group.context)

    /**
     * Applies the fixed height, then a width fraction of the parent (0.5 is half), then the
     * shimmer; composed builds the shimmer modifier only once it is composed.
     */
    fun applyShimmer(
        modifier: Modifier,
        height: Dp,
        widthFraction: Float,
        shimmer: com.valentinilk.shimmer.Shimmer
    ): Modifier =
        modifier.height(height).fillMaxWidth(widthFraction).composed { Modifier.shimmer(shimmer) }

    @JvmStatic
    fun compileSqlStatement(
        list: ArrayList<*>,
        builder: StringBuilder,
        sql: String,
        database: RoomDatabase
    ): SupportSQLiteStatement {
        // Placeholders go before sql, so builder must already hold the prefix. For a prefix of
        // "... IN (", three elements and ")", the result is "... IN (?,?,?)"; an empty list adds
        // no placeholders.
        appendPlaceholders(builder, list.size)
        builder.append(sql)
        return database.compileStatement(builder.toString())
    }

    @Composable
    fun toStringWithPadding(modifier: Modifier, amount: Dp, id: Int): String {
        // Emits a Spacer into the current composition as a side effect, then resolves the string
        // resource.
        Spacer(modifier.height(amount))
        return stringResource(id)
    }

    @JvmStatic
    fun joinWithSeparator(separator: String, builder: StringBuilder, list: List<*>): String {
        // Appends placeholders rather than list contents; two elements and ")" turn a builder
        // holding "(" into "(?,?)".
        appendPlaceholders(builder, list.size)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * Each append...WithChar helper changes the passed builder and returns its full text so far; a
     * null value is written as "null", so builder "a", null and ',' give "anull,".
     */
    fun appendPocketWithChar(builder: StringBuilder, data: PocketCustomizationData?, separator: Char): String {
        builder.append(data)
        builder.append(separator)
        return builder.toString()
    }

    fun appendExtensionWithChar(builder: StringBuilder, cornerType: CornerType?, separator: Char): String {
        builder.append(cornerType)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * For example, builder "x", true and ';' give "xtrue;".
     */
    fun appendBooleanWithChar(builder: StringBuilder, flag: Boolean?, separator: Char): String {
        builder.append(flag)
        builder.append(separator)
        return builder.toString()
    }

    fun appendIntegerWithChar(builder: StringBuilder, integer: Int?, separator: Char): String {
        builder.append(integer)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * The date is written in Date.toString form, using the default time zone.
     */
    fun appendDateWithChar(builder: StringBuilder, date: Date?, separator: Char): String {
        builder.append(date)
        builder.append(separator)
        return builder.toString()
    }

    @JvmStatic
    fun toJsonString(list: List<*>?): String = GsonInstrumentation.toJson(Gson(), list)

    @JvmStatic
    fun beginSqlBuilder(database: RoomDatabase, sql: String): StringBuilder {
        // Throws before any builder exists when the transaction check fails, so call this first.
        database.assertNotSuspendingTransaction()
        return StringBuilder().append(sql)
    }

    fun newNonNullBuilder(value: Any?, s: String): StringBuilder {
        // If throwOnFailure throws for value, no builder is created.
        value.throwOnFailure()
        return StringBuilder(s)
    }

    fun toKClass(
        scope: org.koin.core.scope.Scope,
        scopeName: String,
        parametersHolder: org.koin.core.parameter.ParametersHolder,
        parametersName: String,
        clazz: Class<*>
    ): KClass<*> =
        clazz.kotlin

    /**
     * A factory definition yields a new instance on each resolution, while declareSingle's yields
     * one shared instance; both are indexed in module under the primary type.
     */
    fun <T> declareFactory(beanDefinition: BeanDefinition<T>, module: Module): org.koin.core.instance.FactoryInstanceFactory<T> {
        val instanceFactory = org.koin.core.instance.FactoryInstanceFactory(beanDefinition)
        module.indexPrimaryType(instanceFactory)
        return instanceFactory
    }

    fun <T> declareSingle(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val instance = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(instance)
        return instance
    }

    /**
     * The in-projected list accepts lists of any DiffItem supertype.
     */
    fun addSpaceItem(height: Int, list: MutableList<in de.talrato.c24.base.adapter.DiffItem>) {
        list.add(SpaceDelegateData(height))
    }

    /**
     * Writes flags and then the boolean as 1 or 0, so a reader must read two ints in that order.
     */
    fun writeBooleanFlag(parcel: Parcel, flags: Int, flag: Boolean) {
        parcel.writeInt(flags)
        parcel.writeInt(if (flag) 1 else 0)
    }

    /**
     * Writes flags as an int before the long; reads must follow the same order.
     */
    fun writeLongValue(parcel: Parcel, flags: Int, value: Long) {
        parcel.writeInt(flags)
        parcel.writeLong(value)
    }

    /**
     * Sets testTagsAsResourceId on first and gives second the tag secondName.
     */
    fun applySemanticsProperties(semantics: SemanticsPropertyReceiver, semanticsName: String, first: SemanticsPropertyReceiver, second: SemanticsPropertyReceiver, secondName: String) {
        first.testTagsAsResourceId = true
        second.testTag = secondName
    }

    fun applyConstraintSet(scope: Dimension.Companion, constraints: ConstrainScope) {
        // Stretches the width to span between the start and end constraints.
        constraints.width = Dimension.fillToConstraints
    }

    @JvmStatic
    fun addAdapterDelegate(spaceDelegates: SpaceDelegates, manager: com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<*>) {
        // The unchecked cast lets a manager of any item type take the space delegate.
        @Suppress("UNCHECKED_CAST")
        (manager as com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<de.talrato.c24.base.adapter.DiffItem>>).addDelegate(SpaceDelegates.createDelegate())
    }

    /**
     * Adds the space delegate to [manager]; the same as [addAdapterDelegate].
     */
    @JvmStatic
    fun addSpaceDelegate(spaceDelegates: SpaceDelegates, manager: com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<*>) =
        addAdapterDelegate(spaceDelegates, manager)

    fun setButtonLoading(flag: Boolean, button: LoadingButton) {
        // Passes flag to the button's setLoading.
        button.setLoading(flag)
    }

    fun registerInstanceDefinitions(
        module: Module,
        factory: org.koin.core.instance.FactoryInstanceFactory<*>,
        module2: Module,
        factory2: org.koin.core.instance.FactoryInstanceFactory<*>
    ) {
        // Indexes factory under its primary type in module, then wraps module2 and factory2 in a
        // KoinDefinition.
        module.indexPrimaryType(factory)
        org.koin.core.definition.KoinDefinition(module2, factory2)
    }
}
