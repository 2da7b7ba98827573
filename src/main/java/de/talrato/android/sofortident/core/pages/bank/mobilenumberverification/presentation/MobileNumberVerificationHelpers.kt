package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.a0
import androidx.compose.runtime.w
import androidx.compose.ui.q
import androidx.compose.ui.r
import androidx.compose.ui.semantics.N
import androidx.compose.ui.semantics.O
import androidx.compose.ui.semantics.S
import androidx.compose.ui.unit.v
import androidx.constraintlayout.compose.d0
import androidx.constraintlayout.compose.u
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
import org.koin.core.instance.h
import org.koin.core.module.Module

object MobileNumberVerificationHelpers {
    fun containsBundleKey(bundle: Bundle, bundleName: String, clazz: Class<*>, key: String): Boolean {
        // The class loader is set before the lookup because a bundle unpacks its contents on first
        // access and needs it to resolve custom Parcelable classes.
        return bundle.apply { classLoader = clazz.classLoader }.containsKey(key)
    }

    /**
     * Returns the flag unchanged; the view and name play no part in the result.
     */
    fun unboxLoadingFlag(view: FullScreenLoadingView, viewName: String, flag: Boolean): Boolean = flag

    fun matchesPattern(pattern: String, input: String): Boolean = kotlin.text.t(pattern).c(input)

    fun setButtonEnabled(flag: Boolean, button: LoadingButton) {
        button.isEnabled = flag
    }

    /**
     * Fractions are cut toward zero, so 3.9 gives 3, and a Long keeps only its low 32 bits.
     */
    fun numberToInt(number: Number, x: X, xName: String, lazyState: a0, lazyStateName: String): Int =
        number.toInt()

    /**
     * Overflow wraps silently; seed 17, hash 5 and factor 31 give (17 + 5) * 31 = 682.
     */
    fun combineDateHash(date: Date, seed: Int, factor: Int): Int = (seed + date.hashCode()) * factor

    fun inflaterFrom(group: ViewGroup, groupName: String, inflaterName: String): LayoutInflater =
        LayoutInflater.from(group.context)

    fun applyShimmer(
        modifier: r,
        dx: Float,
        dy: Float,
        shimmer: com.valentinilk.shimmer.a_2
    ): r =
        coil.compose.f.Q(b2.e(b2.g(modifier, dx), dy), shimmer)

    fun compileSqlStatement(
        list: ArrayList<*>,
        builder: StringBuilder,
        sql: String,
        database: RoomDatabase
    ): SupportSQLiteStatement {
        v.k(list.size, builder)
        // The SQL goes after whatever the builder already holds, and the whole builder text is
        // compiled.
        builder.append(sql)
        return database.compileStatement(builder.toString())
    }

    fun toStringWithPadding(modifier: q, amount: Float, composer: w, changed: Int, composer1: w): String {
        c.f(composer, b2.g(modifier, amount))
        return androidx.compose.ui.geometry.c.Q(composer1, changed)
    }

    fun joinWithSeparator(separator: String, builder: StringBuilder, list: List<*>): String {
        v.k(list.size, builder)
        builder.append(separator)
        return builder.toString()
    }

    fun appendPocketWithChar(builder: StringBuilder, data: PocketCustomizationData?, separator: Char): String {
        // A null value is appended as the text null, so "a" plus null and ',' gives "anull,"; the
        // helpers below behave the same way.
        builder.append(data)
        builder.append(separator)
        return builder.toString()
    }

    fun appendExtensionWithChar(builder: StringBuilder, cornerType: CornerType?, separator: Char): String {
        builder.append(cornerType)
        builder.append(separator)
        return builder.toString()
    }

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

    fun appendDateWithChar(builder: StringBuilder, date: Date?, separator: Char): String {
        builder.append(date)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * A new Gson is built on every call, and a null list becomes the text null.
     */
    fun toJsonString(list: List<*>?): String = GsonInstrumentation.toJson(Gson(), list)

    fun beginSqlBuilder(database: RoomDatabase, sql: String): StringBuilder {
        // This must run before any SQL is built, so a blocking call fails fast if made inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction()
        return StringBuilder().append(sql)
    }

    fun newNonNullBuilder(value: Any?, s: String): StringBuilder {
        // The builder is created only if throwOnFailure returns normally.
        throwOnFailure(value)
        return StringBuilder(s)
    }

    fun toKClass(
        scope: org.koin.core.scope.c,
        scopeName: String,
        parametersHolder: org.koin.core.parameter.a_2,
        parametersName: String,
        clazz: Class<*>
    ): KClass<*> =
        clazz.kotlin

    fun <T> declareFactory(beanDefinition: BeanDefinition<T>, module: Module): org.koin.core.instance.a_2<T> {
        // The same holder is registered on the module and returned, so the caller keeps a
        // reference to what was registered.
        val instanceFactory = org.koin.core.instance.a_2(beanDefinition)
        module.c(instanceFactory)
        return instanceFactory
    }

    fun <T> declareSingle(beanDefinition: BeanDefinition<T>, module: Module): h<T> {
        val instance = h(beanDefinition)
        module.c(instance)
        return instance
    }

    fun addSpaceItem(height: Int, list: ArrayList<Any>) {
        list.add(SpaceDelegateData(height))
    }

    fun writeBooleanFlag(parcel: Parcel, flags: Int, flag: Boolean) {
        // The reader must read the flags int first, then an int where 1 means true and 0 means
        // false.
        parcel.writeInt(flags)
        parcel.writeInt(if (flag) 1 else 0)
    }

    fun writeLongValue(parcel: Parcel, flags: Int, value: Long) {
        // The flags int is written before the long, and must be read back in that order.
        parcel.writeInt(flags)
        parcel.writeLong(value)
    }

    fun applySemanticsProperties(semantics: S, semanticsName: String, first: S, second: S, secondName: String) {
        O.a(first)
        N.l(second, secondName)
    }

    fun applyConstraintSet(scope: d0, constraints: u) {
        constraints.c(d0.a())
    }

    fun addAdapterDelegate(spaceDelegates: SpaceDelegates, manager: com.hannesdorfmann.adapterdelegates4.c) {
        manager.a(SpaceDelegates.createDelegate())
    }

    fun setButtonLoading(flag: Boolean, button: LoadingButton) {
        button.isLoading = flag
    }

    fun registerInstanceDefinitions(
        module: Module,
        factory: org.koin.core.instance.a_2<*>,
        module2: Module,
        factory2: org.koin.core.instance.a_2<*>
    ) {
        module.c(factory)
        org.koin.core.definition.e(module2, factory2)
    }
}
