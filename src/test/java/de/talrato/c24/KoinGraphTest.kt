package de.talrato.c24

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every screen resolves its view model and repositories from the Koin graph that the app starts with; a type with no
 * definition, or a definition that builds in another form than its class, fails only when its screen opens. After
 * the start, each definition of the root scope is built once (those that take parameters from their caller aside).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class KoinGraphTest {

    @Test
    fun `every definition of the app's root scope builds`() {
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.toSet()
            .filter { it.scopeQualifier == root.scopeQualifier }
        val failures = definitions.mapNotNull { definition ->
            runCatching { root.get<Any?>(definition.primaryType, definition.qualifier, null) }.exceptionOrNull()
                ?.let { error -> generateSequence(error) { it.cause }.last() }
                ?.takeUnless { it is NoParameterFoundException || it is DefinitionParameterException }
                ?.let { "${definition.primaryType.java.name}: $it" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
