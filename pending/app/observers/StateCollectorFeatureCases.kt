// The StateCollector cases of the screens that are not joined to the build yet (intruder gallery,
// profiles, vault pickers), moved out of StateCollector.emit as the first commit has them, so
// that the joined screens build without these. They move back into StateCollector.emit when their
// screens join.
package app.observers
import app.profiles.QueryFilterRunnable
import app.vault.backup.VaultCategoriesFragment
import app.vault.backup.VaultPickerFragment
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment

internal suspend fun StateCollector.emitFeatureCase(value: Any?) {
        when (stateIndex) {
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

            6 -> {
                val typedValue = value as TaggedValue<*>
                when (typedValue) {
                    is ErrorState -> {

                    }

                    is LoadingEvent -> {

                    }

                    is ResultState -> {
                        (typedValue.data as List<DbAppsInfo>?)?.let {
                            // Deleted apps are never offered for a profile.
                            val result = it.filter { !it.isAppDeleted }
                            (target as SelectProfileAppsFragment).let { fragment ->
                                if (!fragment.profile?.getListApps().isNullOrEmpty()) {
                                    // Apps listed in the profile are shown as locked through a
                                    // copy, so the items in the source list keep their own flag.
                                    // Example: profile apps ["a.b"] and rows a.b and c.d give a
                                    // locked a.b and an unchanged c.d.
                                    val mappedList = result.map { app ->
                                        if (fragment.profile!!.getListApps().contains(app.packageName)) {
                                            app.copy(isAppLocked = true)
                                        } else app
                                    }

                                    val adapter = fragment.appsAdapter
                                    val callback = QueryFilterRunnable(fragment, 0)
                                    // Both lists are set before submitList, so they already hold
                                    // the new data when the commit callback runs.
                                    adapter.allApps = mappedList
                                    adapter.filteredApps = mappedList
                                    adapter.differ.submitList(mappedList, callback)
                                } else {
                                    val adapter = fragment.appsAdapter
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
                                // An empty map shows iconGroup. A non-empty map hides it even when
                                // every list in it is empty.
                                if (result.isNotEmpty()) {
                                    ViewUtils.hide(it.binding.iconGroup)
                                } else ViewUtils.show(it.binding.iconGroup)
                                it.vaultItems.value.clear()
                                // Folders with no files are dropped, so each VaultItem holds at
                                // least one file. Example: {"A": [f1], "B": []} gives one item,
                                // "A".
                                result.filterNot { entry -> entry.value.isEmpty() }.forEach { map ->
                                    it.vaultItems.value.add(VaultItem(map.key, map.value))
                                }
                                it.vaultAdapter.submitList(it.vaultItems.value)
                            }
                        }
                    }
                }
            }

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
                                // Unlike the picture vault, every entry is kept here, including
                                // those with empty lists.
                                result.entries.forEach { entry ->
                                    it.vaultItems.value.add(VaultItem(entry.key, entry.value))
                                }
                                it.vaultAdapter.submitList(it.vaultItems.value)
                            }

                        }
                    }
                }
            }

        }
}
