/*
 * Routes values emitted by several flows to the screens and service that observe them, with one
 * collector class standing in for many. The constructor fixes a target object and a numeric case;
 * each emitted value is sent to the handler for that case. Most handlers unwrap a TaggedValue into
 * error, loading or result states. Results are pushed into adapters and the matching empty or list
 * views are toggled. The private helpers at the end let case 6 read a profile's apps, copy an app
 * row with a new lock flag, and submit to a differ kept in a Lazy.
 */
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
import app.albums.work.VideoAlbumsFragment
import app.callbacks.CommitCallback
import androidx.recyclerview.widget.AsyncListDiffer
import app.data.model.DbAppsInfo
import app.data.model.ImageMediaDirectory
import app.data.model.VaultItem
import app.data.model.VideoMediaDirectory
import app.theme.ThemesFragment
import app.profiles.QueryFilterRunnable
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import app.ui.lock.LockPromptFragment
import views.ViewUtils
import app.vault.backup.VaultCategoriesFragment
import app.vault.backup.VaultPickerFragment
import com.example.applock20.data.model.Profiles
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment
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
     * Picks the handler by stateIndex alone, then casts target and value to the types that case
     * expects. A target or value of the wrong type fails with a ClassCastException inside the
     * collecting coroutine. So each caller must pair the index with the matching object.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {

            // Case 2 replaces the service's package list as a whole with each emission; nothing is
            // merged.
            2 -> {
                (target as AppLockerService).appList = value as List<String>
            }

            // Case 3 feeds the intruder selfie gallery. Loading shows the "none found" text until
            // a result arrives. A null result leaves both views as they are.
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
                        ViewUtils.hide(fragment.binding.rvIntrudersSelfies)
                        ViewUtils.show(fragment.binding.txtNoIntrudersFound)
                    }

                    is ResultState -> {
                        val result = typedValue.data as List<File>?
                        if (result != null) {
                            if (result.isNotEmpty()) {
                                ViewUtils.show(fragment.binding.rvIntrudersSelfies)
                                ViewUtils.hide(fragment.binding.txtNoIntrudersFound)

                                result.toString()
                                // Only files that still exist on disk are submitted.
                                // CommitCallback(fragment, 5) is passed as the commit callback,
                                // which AsyncListDiffer runs once this list is applied.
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

            // Case 4 fills the lock prompt list and reacts only to results; error and loading are
            // ignored.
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
                            // The filter keeps apps that are still installed and locked. For
                            // example, rows {deleted+locked, live+locked, live+unlocked} leave
                            // just the second.
                            val fragment = target as LockPromptFragment
                            if (result.isNotEmpty()) {
                                fragment.adapter.submitApps(result)
                                ViewUtils.show(fragment.binding.recyclerView)
                                ViewUtils.hide(fragment.binding.noData)
                            } else {
                                ViewUtils.hide(fragment.binding.recyclerView)
                                ViewUtils.show(fragment.binding.noData)
                                // An empty list is submitted, so rows from an earlier emission do
                                // not stay on screen behind the no-data view.
                                fragment.adapter.submitApps(listOf<Any>())
                            }
                        }
                    }
                }
            }

            // Case 5 drives the profiles list; errors are only logged.
            5 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> Log.d("ProfileFragment", "resource: Error")
                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<Profiles>?)?.let { v ->
                            (target as ProfileFragment).profilesAdapter.differ.submitList(v, null)
                        } ?: (target as ProfileFragment).profilesAdapter.differ.submitList(emptyList(), null)
                    }
                }
            }

            // Case 6 fills the app picker for one profile from the installed app rows.
            6 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {

                    }

                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<DbAppsInfo>?)?.let {
                            // Deleted apps are dropped before anything else, so they never appear
                            // in either branch below.
                            val result = it.filter { !it.isAppDeleted }
                            (target as SelectProfileAppsFragment).let { fragment ->
                                if (!fragment.profile?.getListApps().isNullOrEmpty()) {
                                    // Each app whose package is in the profile's list is copied
                                    // with isAppLocked set to true; the rest keep their stored
                                    // flag. With profile ["a","b"] and rows a and c, a becomes
                                    // locked and c is left unchanged.
                                    val mappedList = result.map { app ->
                                        if (fragment.profile!!.getListApps().contains(app.packageName)) {
                                            app.copy(isAppLocked = true)
                                        } else app
                                    }

                                    // allApps and filteredApps both start as the same full list,
                                    // so any later filtering works from every app.
                                    // QueryFilterRunnable(fragment, 0) is the commit callback for
                                    // this branch.
                                    val adapter = fragment.appsAdapter
                                    val callback = QueryFilterRunnable(fragment, 0)
                                    adapter.allApps = mappedList
                                    adapter.filteredApps = mappedList
                                    adapter.differ.submitList(mappedList, callback)
                                } else {
                                    val adapter = fragment.appsAdapter
                                    // Index 1 marks the branch where the profile has no apps yet
                                    // and rows are submitted without being marked.
                                    val callback = QueryFilterRunnable(fragment, 1)
                                    adapter.allApps = result
                                    adapter.filteredApps = result
                                    adapter.differ.submitList(result, callback)
                                }
                            }
                        }
                    }
                }
            }

            // Case 7 shows the hidden-picture folders, given as a map from folder key to its
            // files.
            7 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            (target as VaultPickerFragment).requireContext(),
                            typedValue.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is LoadingEvent -> {
                        Log.d(TAG, "onViewCreatedEverytime: loading hidden pictures")
                    }

                    is ResultState -> {
                        (typedValue.data as Map<String, List<File>>?)?.let { result ->
                            result.toString()
                            (target as VaultPickerFragment).let {
                                // The empty-state icon group depends on the raw map, before empty
                                // folders are filtered out below.
                                if (result.isNotEmpty()) {
                                    ViewUtils.hide(it.binding.iconGroup)
                                } else ViewUtils.show(it.binding.iconGroup)
                                // The shared item list is cleared first, so repeated emissions
                                // replace the folders instead of appending duplicates.
                                it.vaultItems.value.clear()
                                // Folders whose file list is empty are left out of the picker.
                                result.filterNot { entry -> entry.value.isEmpty() }.forEach { map ->
                                    it.vaultItems.value.add(VaultItem(map.key, map.value))
                                }
                                // toList hands the adapter a new list, so later clear and add
                                // calls on vaultItems do not change the list it is diffing.
                                it.vaultAdapter.submitList(it.vaultItems.value.toList())
                            }
                        }
                    }
                }
            }

            // Case 8 handles hidden videos the same way as case 7, with one difference noted
            // below.
            8 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            (target as VaultCategoriesFragment).requireContext(),
                            typedValue.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is LoadingEvent -> {
                        Log.d(TAG, "onViewCreatedEverytime: loading hidden videos")
                    }

                    is ResultState -> {
                        (typedValue.data as Map<String, List<File>>?)?.let { result ->
                            result.toString()
                            (target as VaultCategoriesFragment).let {
                                if (result.isNotEmpty()) {
                                    ViewUtils.hide(it.binding.iconGroup)
                                } else ViewUtils.show(it.binding.iconGroup)
                                it.vaultItems.value.clear()
                                // Unlike case 7, every entry is added, including folders with no
                                // files.
                                result.entries.forEach { entry ->
                                    it.vaultItems.value.add(VaultItem(entry.key, entry.value))
                                }
                                it.vaultAdapter.submitList(it.vaultItems.value.toList())
                            }

                        }
                    }
                }
            }

            // Case 9 lists image albums. On an error it shows the message and may start a storage
            // permission request.
            9 -> {
                val typedValue = value as TaggedValue<*>
                val fragment = target as ImageAlbumsFragment
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            fragment.requireContext(), typedValue.message.toString(), Toast.LENGTH_LONG
                        ).show()
                        // The request starts only when the error message contains this exact
                        // phrase; any other error just shows the toast.
                        if (typedValue.message.toString().contains("storage permission")) {
                            with(fragment) {
                                // From Android 11 (API 30), broad file access is granted on a
                                // settings screen rather than as a runtime permission, so that
                                // screen is launched.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    try {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                        // The "package:<name>" URI aims the settings screen at
                                        // this app's own entry.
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

            // Case 10 mirrors case 9 for video albums. The only difference is the launcher used
            // below Android 11, storagePermissionLauncher.
            10 -> {
                val typedValue = value as TaggedValue<*>
                val fragment = target as VideoAlbumsFragment
                when (typedValue) {
                    is ErrorState -> {
                        Toast.makeText(
                            fragment.requireContext(), typedValue.message.toString(), Toast.LENGTH_LONG
                        ).show()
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

            // Case 11 fills the search list with apps that are installed and not locked, the
            // reverse of the lock filter in case 4.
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
                                // CommitCallback(fragment, 7) runs after the diff is applied.
                                // allApps and filteredApps are reset to the same list before the
                                // submit.
                                val callback = CommitCallback(fragment, 7)
                                adapter.allApps = result
                                adapter.filteredApps = result
                                (adapter.differ.value as AsyncListDiffer<Any?>).submitList(result, callback)
                            }
                        }
                    }
                }
            }

            // Case 13 shows the theme list and toasts errors. Null data leaves the current themes
            // in place.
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
                // Any index not handled above, such as 0, 1 or 12, ends up here. The target must
                // then be an ObjectRef. Throwing AbortFlowException with this collector as owner
                // lets the flow operator that started collection tell its own abort apart and end
                // collection without an error.
                throw AbortFlowException(this)
            }
        }
    }
}

// AppListAdapter keeps its differ in a Lazy; the profile apps picker (case 6) submits through it.
private fun Lazy<AsyncListDiffer<DbAppsInfo>>.submitList(list: List<DbAppsInfo>, callback: Runnable?) =
    value.submitList(list, callback)

// The Kotlin forms case 6 reads a profile and copies an app row in (Profiles.listApps; DbAppsInfo is
// a Java class without a copy).
private fun Profiles.getListApps(): List<String> = listApps

/**
 * Rebuilds the row with every field passed through unchanged except isAppLocked. The argument
 * order must match the DbAppsInfo constructor, and a field added to that class must be added here
 * too.
 */
private fun DbAppsInfo.copy(isAppLocked: Boolean): DbAppsInfo = DbAppsInfo(
    id, name, packageName, versionName, versionCode, installDateFormatted, lastUpdateDateFormatted,
    appCategory, isSystemApp, isAppDeleted, isAppLocked, appLockedTime
)
