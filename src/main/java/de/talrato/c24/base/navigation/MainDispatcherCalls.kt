package de.talrato.c24.base.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in the view model's scope on the main dispatcher; it starts at once when
 * already on the main thread (so LiveData values can be set directly).
 */
fun ViewModel.withMainImmediateDispatcher(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main.immediate, block = block)
