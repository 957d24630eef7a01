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
import app.albums.work.ImageAlbumsFragment
import app.albums.work.HiltAlbumDetailsFragment as VideoAlbumsFragment
import app.callbacks.CommitCallback
import androidx.recyclerview.widget.AsyncListDiffer
import app.data.model.DbAppsInfo
import app.data.model.ImageMediaDirectory
import app.data.model.VaultItem
import app.data.model.VideoMediaDirectory
import app.theme.ThemesFragment
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import app.ui.lock.LockPromptFragment
import views.ViewUtils
import com.example.applock20.data.model.Profiles
import com.example.applock20.service.AppLockerService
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

            9 -> {
                val typedValue = value as TaggedValue<*>
                val fragment = target as ImageAlbumsFragment
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            fragment.requireContext(), typedValue.message.toString(), Toast.LENGTH_LONG
                        ).show()
                        // The message text decides the action: any error containing "storage
                        // permission" opens the permission flow after the toast.
                        if (typedValue.message.toString().contains("storage permission")) {
                            with(fragment) {
                                // From Android 11 on, file access goes through the all-files
                                // access settings screen. Older versions request the
                                // WRITE_EXTERNAL_STORAGE runtime permission.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    try {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                        // The "package:" URI opens the settings page for this app
                                        // rather than the full list.
                                        intent.data = Uri.parse(
                                            String.format(
                                                "package:%s", requireContext().packageName
                                            )
                                        )
                                        manageStorageLauncher.launch(intent)
                                    } catch (e: Exception) {
                                        // If the per-app screen cannot be launched, the general
                                        // all-files access screen is opened instead.
                                        val intent = Intent()
                                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                        manageStorageLauncher.launch(intent)
                                    }
                                } else requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                            }
                        }
                    }

                    is LoadingEvent -> {
                        Log.d(TAG, "onViewCreatedEverytime: Loading imageAlbums")
                    }

                    is ResultState -> {
                        (typedValue.data as List<ImageMediaDirectory>?)?.let { result ->
                            fragment.mAdapter.submitList(result)
                            result.forEach {
                                it.toString()
                            }
                        }
                    }
                }
            }

            10 -> {
                val typedValue = value as TaggedValue<*>
                val fragment = target as VideoAlbumsFragment
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            fragment.requireContext(), typedValue.message.toString(), Toast.LENGTH_LONG
                        ).show()
                        // Same permission flow as for image albums, driven by the same message
                        // text.
                        if (typedValue.message.toString().contains("storage permission")) {
                            with(fragment) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                    try {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                        intent.data = Uri.parse(
                                            String.format(
                                                "package:%s", requireContext().packageName
                                            )
                                        )
                                        manageStorageLauncher.launch(intent)
                                    } catch (e: Exception) {
                                        val intent = Intent()
                                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                        manageStorageLauncher.launch(intent)
                                    }
                                } else storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                            }
                        }
                    }

                    is LoadingEvent -> {
                        Log.d(TAG, "onViewCreatedEverytime: Loading videoAlbums")
                    }

                    is ResultState -> {
                        (typedValue.data as List<VideoMediaDirectory>?)?.let { result ->
                            fragment.mAdapter.submitList(result)
                            result.forEach {
                                it.toString()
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

            13 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> Toast.makeText(
                        (target as ThemesFragment).requireContext(),
                        typedValue.message.toString(),
                        Toast.LENGTH_LONG
                    ).show()

                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<Nothing>?)?.let {
                            (target as ThemesFragment).themesAdapter.value.submitList(it)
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
