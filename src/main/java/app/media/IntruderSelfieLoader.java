/*
 * Returns the captured selfie files kept in the Intruder Selfies folder of the app's private files
 * directory, sorted with FileOrderComparator(2). It creates the folder when missing and returns an
 * empty list if the folder still does not exist or cannot be listed. invoke runs a fresh instance
 * to completion through create.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.util.FileOrderComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class IntruderSelfieLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDatabaseHelper app;

    public IntruderSelfieLoader(AppDatabaseHelper appDatabaseHelper, Continuation continuation) {
        super(2, continuation);
        this.app = appDatabaseHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.app.context;

        String selfieDirName;
        selfieDirName = "Intruder Selfies";

        File selfieBaseDir = new File(context.getFilesDir(), selfieDirName);
        if (!selfieBaseDir.exists()) {
            // mkdir creates only the last level, which is enough since getFilesDir returns an
            // existing directory; its result is not checked, so the exists test below decides.
            selfieBaseDir.mkdir();
        }
        List selfiePets = CollectionsKt.emptyList();
        if (!selfieBaseDir.exists()) {
            return selfiePets;
        } else {
            // listFiles gives null when the directory cannot be read, which leads to the empty
            // list.
            File[] selfieFiles = selfieBaseDir.listFiles();
            if (selfieFiles != null) {
                ArrayList selfieFilesList = new ArrayList();
                for (File file : selfieFiles) {
                    String fileName;
                    // Only regular files whose names start with intruder_selfie and end with .jpg
                    // are kept, with case counting; for example intruder_selfie_1.JPG is left out.
                    if (file.isFile()) {
                        fileName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        if (StringsKt.startsWith(fileName, "intruder_selfie", false)) {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (StringsKt.endsWith(name, ".jpg", false)) {
                                selfieFilesList.add(file);
                            }
                        }
                    }
                }

                Comparator comparator2;
                comparator2 = new FileOrderComparator(2);
                // sortedWith returns a new list and leaves the filtered list as built.
                return CollectionsKt.sortedWith(selfieFilesList, comparator2);
            } else {
                return selfiePets;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntruderSelfieLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntruderSelfieLoader(this.app, continuation);
    }
}
