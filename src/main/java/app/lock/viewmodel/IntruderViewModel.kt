/*
 * selfiesState starts as LoadingEvent and is refilled by IntruderSelfiesLoader on Dispatchers.IO
 * in viewModelScope, from init and on every refresh. stateFlow is lazyOf over the already built
 * flow, so it hands out the very same object.
 */
package app.lock.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AppDatabaseHelper
import app.ui.LoadingEvent
import app.ui.TaggedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The intruder selfies saved so far (Hilt view-model slot "T2.s"). */
class IntruderViewModel(@JvmField val databaseHelper: AppDatabaseHelper) : ViewModel() {
    @JvmField
    val selfiesState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    init {
        refresh()
    }

    /** Reads the selfie files again, after one was taken or deleted. */
    fun refresh() {
        // Calls are neither merged nor cancelled, so two quick refreshes run two loads.
        viewModelScope.launch(Dispatchers.IO) { IntruderSelfiesLoader(this@IntruderViewModel).invoke(this) }
    }

    /** selfiesState as the lazy holder the gallery reads. */
    @JvmField
    val stateFlow: Lazy<MutableStateFlow<TaggedValue<*>>> = lazyOf(selfiesState)

    fun resetState() = refresh()
}
