package de.talrato.c24.di

import de.talrato.c24.databinding.MainActivityBinding
import de.talrato.c24.util.BindingColorSetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BindingUtilFactory : Function2<Scope, ParametersHolder, BindingColorSetter> by { _: Scope, params: ParametersHolder ->
    // The binding is the first parameter passed to the definition.
    val binding: MainActivityBinding = params.elementAt(0, MainActivityBinding::class)
    BindingColorSetter(binding)
}
