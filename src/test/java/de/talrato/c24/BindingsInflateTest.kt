/*
 * Inflates every compiled view-binding class found under the classpath's target/classes directory
 * through its static inflate method and collects what the inflation throws. bindingClasses walks
 * the class files, keeps those named ending in Binding inside a databinding package, drops the
 * androidx. and com.google. ones, loads them and keeps only ViewBinding types. The test prefers
 * the inflate that takes a parent and an attach flag and falls back to the two-argument one.
 * Failures are gathered rather than thrown, so one run reports every broken layout.
 */
package de.talrato.c24

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every view-binding class the build compiles inflates its layout: a binding's bind() throws when a view it binds
 * is missing from the layout or has another type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun `every compiled binding inflates its layout`() {
        // The wrapper gives the inflater AppTheme, so theme attributes the layouts refer to
        // resolve against it.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (binding in bindingClasses()) {
            val withParent = binding.methods.firstOrNull {
                it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
            }
            // A binding with only this two-argument form always attaches to the parent it is
            // given, so each call gets its own new FrameLayout.
            val merge = binding.methods.firstOrNull {
                it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java))
            }
            try {
                when {
                    withParent != null -> withParent.invoke(null, inflater, FrameLayout(context), false)
                    merge != null -> merge.invoke(null, inflater, FrameLayout(context))
                    else -> continue
                }
                // Counts only inflations that returned; a class with neither inflate form is
                // skipped and counted nowhere.
                inflated++
            } catch (e: InvocationTargetException) {
                // Reflection wraps the binding's own exception; targetException is the one that
                // bind() or the inflater threw.
                failures += "${binding.name}: ${e.targetException}"
            }
        }
        assertEquals("$inflated inflated; failed:\n" + failures.joinToString("\n"), emptyList<String>(), failures)
    }

    private fun bindingClasses(): List<Class<*>> {
        // first throws when no classpath entry is a target/classes directory; backslashes are
        // turned into slashes so Windows paths match too.
        val root = System.getProperty("java.class.path").split(File.pathSeparator)
            .map(::File).first { it.isDirectory && it.path.replace('\\', '/').endsWith("target/classes") }
        // A file such as de/c24/bankapp/databinding/MainBinding.class under the root becomes the
        // class name de.c24.bankapp.databinding.MainBinding.
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filterNot { it.startsWith("androidx.") || it.startsWith("com.google.") }
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .toList()
    }
}
