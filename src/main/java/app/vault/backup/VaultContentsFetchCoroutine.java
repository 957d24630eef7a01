/*
 * Collects a flow of loading states for the vault contents screen and applies each one to the
 * fragment. An error shows its message in a toast and a loading state writes a debug log. A result
 * carries a map from folder name to file list: the entry for the folder in the navigation
 * arguments is looked up, and only files that still exist are submitted to the adapter, or an
 * empty list if there is no entry. `kind` 0 handles pictures and also sets the click listener that
 * opens the image viewer; any other kind handles videos and leaves the listener alone.
 */
package app.vault.backup;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.ui.ErrorState;
import app.ui.LoadingEvent;
import app.ui.ResultState;
import app.ui.TaggedValue;
import app.ui.adapter.BaseBindingAdapter;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VaultContentsFetchCoroutine implements FlowCollector {
    public final VaultContentsFragment fragment;
    /**
     * Zero uses the picture log text and sets the click listener after each emission; other values
     * use the video text and set no listener.
     */
    public final int kind;

    public VaultContentsFetchCoroutine(CoroutineScope scope, VaultContentsFragment vaultContentsFragment, int kind) {
        this.kind = kind;
        this.fragment = vaultContentsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // Each emission is one state object; only error, loading and result states are
                // handled.
                TaggedValue taggedValue = (TaggedValue) obj;

                if (taggedValue instanceof ErrorState) {
                    VaultContentsFragment fragment = this.fragment;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The duration value 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, String.valueOf(((ErrorState) taggedValue).message), 1).show();
                } else if (taggedValue instanceof LoadingEvent) {
                    Boxing.boxInt(Log.d("ContentValues", "onViewCreatedEverytime: loading hidden pictures"));
                } else if (taggedValue instanceof ResultState) {
                    Map map = (Map) ((ResultState) taggedValue).data;
                    // A null map leaves the adapter's current list untouched.
                    if (map != null) {
                        VaultContentsFragment fragment = this.fragment;
                        map.toString();
                        // The key is the folder name from the navigation arguments; a missing key
                        // clears the list by submitting an empty one.
                        List list = (List) map.get(fragment.getNavArgs().folderName);
                        if (list == null) {
                            BaseBindingAdapter adapter = fragment.contentsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                                throw null;
                            }
                            adapter.submitList(EmptyList.INSTANCE);
                        } else {
                            BaseBindingAdapter adapter = fragment.contentsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                                throw null;
                            }
                            // Keep only files that still exist on disk
                            ArrayList existingFiles = new ArrayList();
                            // Each item is cast to File. For example, if three files are listed
                            // and one was deleted since the map was built, only two are submitted.
                            for (Object item : list) {
                                if (((File) item).exists()) {
                                    existingFiles.add(item);
                                }
                            }
                            adapter.submitList(existingFiles);
                        }
                    }
                } else {
                    // Any other state type fails the collection.
                    throw new NoWhenBranchMatchedException();
                }

                // This runs after every emission, including errors and loading, so the adapter
                // field must already be set or the exception below ends the collection.
                BaseBindingAdapter adapter = this.fragment.contentsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                    throw null;
                }
                // Kind 0 opens the image viewer when a file is clicked.
                adapter.clickListener = new FileResultCallback(this.fragment, 0);

                return Unit.INSTANCE;

            default:
                // Same handling as kind 0, except for the video log text and no click listener
                // being set.
                TaggedValue taggedValue2 = (TaggedValue) obj;

                if (taggedValue2 instanceof ErrorState) {
                    VaultContentsFragment fragment2 = this.fragment;
                    Context context2 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    Toast.makeText(context2, String.valueOf(((ErrorState) taggedValue2).message), 1).show();
                } else if (taggedValue2 instanceof LoadingEvent) {
                    Boxing.boxInt(Log.d("ContentValues", "onViewCreatedEverytime: loading hidden videos"));
                } else if (taggedValue2 instanceof ResultState) {
                    Map map2 = (Map) ((ResultState) taggedValue2).data;
                    if (map2 != null) {
                        VaultContentsFragment fragment2 = this.fragment;
                        map2.toString();
                        // An empty entry list yields an empty adapter, just like a missing key.
                        List list2 = (List) map2.get(fragment2.getNavArgs().folderName);
                        if (list2 == null) {
                            BaseBindingAdapter adapter2 = fragment2.contentsAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                                throw null;
                            }
                            adapter2.submitList(EmptyList.INSTANCE);
                        } else {
                            BaseBindingAdapter adapter2 = fragment2.contentsAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                                throw null;
                            }
                            // Keep only files that still exist on disk
                            ArrayList existingFiles2 = new ArrayList();
                            // The same existence filter as the picture branch, applied to each
                            // file at the moment the state arrives.
                            for (Object item : list2) {
                                if (((File) item).exists()) {
                                    existingFiles2.add(item);
                                }
                            }
                            adapter2.submitList(existingFiles2);
                        }
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // No listener is set here, so clicks rely on whatever listener the adapter already
                // has.
                return Unit.INSTANCE;
        }
    }
}
