// The StateCollector cases of the screens that are not joined to the build yet (intruder gallery,
// vault pickers, image and video albums), moved out of StateCollector.emit as the
// first commit has them, so that the joined screens build without these. They move back into
// StateCollector.emit when their screens join.
package app.observers
import app.albums.work.ImageAlbumsFragment
import app.albums.work.VideoAlbumsFragment
import app.vault.backup.VaultCategoriesFragment
import app.vault.backup.VaultPickerFragment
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
                                } else storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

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
        }
}
