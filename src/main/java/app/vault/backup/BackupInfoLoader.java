/*
 * Loads the list of media backup records from a JSON file in a fixed folder on external storage
 * and returns it as the coroutine's result. The file is parsed with the fragment's Gson instance.
 * `create` builds a fresh instance for each run and stores the launching scope, which
 * `invokeSuspend` later uses to cancel that scope's job if reading fails. A missing file, or a
 * file that fails to parse, yields an empty list.
 */
package app.vault.backup;

import android.os.Environment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import app.data.model.MediaBackupInfo;
import kotlin.ResultKt;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;
import java.util.List;

public final class BackupInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    /**
     * Set only by `create`; `invokeSuspend` reads it so the failure path can cancel the job of the
     * scope that launched this body.
     */
    public Object scope;

    public BackupInfoLoader(VaultContentsFragment vaultContentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through `create`, so every run gets its own continuation and scope before
        // the body runs with Unit.
        BackupInfoLoader hiddenPageIndicatorUpdater = (BackupInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        return hiddenPageIndicatorUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackupInfoLoader hiddenPageIndicatorUpdater = new BackupInfoLoader(this.fragment, continuation);
        hiddenPageIndicatorUpdater.scope = obj;
        return hiddenPageIndicatorUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure result is rethrown here, before any file access.
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        File infoFile = new File(android.os.Environment.getExternalStorageDirectory(), ".AppLockerVaultBackup/" + "backup_info.json");
        // This stays the result when the file is absent and also after the catch below, so callers
        // always receive a list.
        List backupInfos = EmptyList.INSTANCE;

        if (infoFile.exists()) {
            String json = FilesKt.readText(infoFile, kotlin.text.Charsets.UTF_8);
            try {
                // A null Gson means the property was never set; the exception thrown for it is
                // caught below and handled like a parse error.
                Gson gson = this.fragment.repository;
                if (gson != null) {
                    Object fromJson = gson.fromJson(json, MediaBackupInfo[].class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                    // Gson returns null for blank text; the null check then throws into the catch.
                    // A JSON `[]` gives an empty list.
                    backupInfos = ArraysKt.toList((Object[]) fromJson);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gson");
                    throw null;
                }
            } catch (Exception e) {
                // An unreadable backup file cancels the current coroutine
                JobKt.cancel(coroutineScope.getCoroutineContext(), null);
            }
        }
        // Returned even after a cancel, so a failed read reads the same as "no backups".
        return backupInfos;
    }
}
