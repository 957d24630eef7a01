@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.observers

import android.Manifest
import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import app.callbacks.CommitCallback
import androidx.recyclerview.widget.AsyncListDiffer
import app.data.model.DbAppsInfo
import app.data.model.ImageMediaDirectory
import app.data.model.VaultItem
import app.data.model.VideoMediaDirectory
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import app.ui.lock.LockPromptFragment
import views.ViewUtils
import com.example.applock20.data.model.Profiles
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import com.example.applock20.ui.fragments.home.SearchFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector shared by several collectors: [stateIndex] selects the handler
 * and [target] is the object that handler works on.
 */
class StateCollector(val target: Any, val stateIndex: Int) : FlowCollector<Any?> {

    // The scope is accepted but not kept.
    constructor(scope: CoroutineScope, target: Any, stateIndex: Int) : this(target, stateIndex)

    /**
     * Each call runs the handler picked by stateIndex. Every branch casts target and value, so a
     * mismatched pair fails with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {

            // Each emission replaces the whole list.
            2 -> {
                (target as AppLockerService).appList = value as List<String>
            }

            3 -> {
                val typedValue = value as TaggedValue<*>
                val fragment = target as IntrudersGalleryFragment
                when (typedValue) {
                    is ErrorState -> {
                        ViewUtils.showToast(
                            fragment.requireContext(), typedValue.message.toString()
                        )
                    }

                    is LoadingEvent -> {
                        // While loading, the gallery is hidden and the "no intruders" text is
                        // shown.
                        ViewUtils.hide(fragment.binding.rvIntrudersSelfies)
                        ViewUtils.show(fragment.binding.txtNoIntrudersFound)
                    }

                    is ResultState -> {
                        val result = typedValue.data as List<File>?
                        if (result != null) {
                            // An empty list hides the gallery and shows the "no intruders" text.
                            // Null data leaves both views as they are.
                            if (result.isNotEmpty()) {
                                ViewUtils.show(fragment.binding.rvIntrudersSelfies)
                                ViewUtils.hide(fragment.binding.txtNoIntrudersFound)

                                result.toString()
                                // Files that are no longer on disk are left out of the displayed
                                // list.
                                fragment.imagesAdapter.differ.submitList(
                                    result.filter { it.exists() }, CommitCallback(fragment, 5)
                                )
                            } else {
                                ViewUtils.hide(fragment.binding.rvIntrudersSelfies)
                                ViewUtils.show(fragment.binding.txtNoIntrudersFound)
                            }
                        }
                    }
                }
            }

            4 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {

                    }

                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<DbAppsInfo>?)?.let { v ->
                            val result = v.filter { !it.isAppDeleted && it.isAppLocked }
                            val fragment = target as LockPromptFragment
                            // Only apps that are locked and not deleted are listed.
                            if (result.isNotEmpty()) {
                                fragment.adapter.submitApps(result)
                                ViewUtils.show(fragment.binding.recyclerView)
                                ViewUtils.hide(fragment.binding.noData)
                            } else {
                                ViewUtils.hide(fragment.binding.recyclerView)
                                ViewUtils.show(fragment.binding.noData)
                                // An empty list is still submitted, so rows from an earlier result
                                // are cleared.
                                fragment.adapter.submitApps(listOf<Any>())
                            }
                        }
                    }
                }
            }

            11 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {

                    }

                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<DbAppsInfo>?)?.let { v ->
                            val result = v.filter { !it.isAppDeleted && !it.isAppLocked }
                            (target as SearchFragment).let { fragment ->
                                val adapter = fragment.appsAdapter
                                // Search lists only apps that are neither deleted nor locked.
                                val callback = CommitCallback(fragment, 7)
                                adapter.allApps = result
                                adapter.filteredApps = result
                                (adapter.differ.value as AsyncListDiffer<Any?>).submitList(result, callback)
                            }
                        }
                    }
                }
            }


            else -> {
                // Keeps the first value and stops the flow
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception is tied to this collector, so the operator that collects through
                // it can tell this abort from any other and stop the flow after one value. Every
                // index above 13 lands here.
                throw AbortFlowException(this)
            }
        }
    }
}
