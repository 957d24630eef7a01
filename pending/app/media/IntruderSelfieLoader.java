package app.media;

import D5.p_2;

import P5.y_2;

import android.content.Context;

import app.util.FileOrderComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import q5.s_2;

import r5.q_2;

public final class IntruderSelfieLoader extends w5.h_2 implements p_2 {
    public final AppDatabaseHelper app;

    public IntruderSelfieLoader(AppDatabaseHelper appDatabaseHelper, u5.d_2 continuation) {
        super(2, continuation);
        this.app = appDatabaseHelper;
    }

    @Override
    public final Object p(Object obj) {
        B.e_2.J(obj);
        Context context = this.app.context;

        String selfieDirName;
        selfieDirName = "Intruder Selfies";

        // Selfies live in app-private storage under the files directory.
        File selfieBaseDir = new File(context.getFilesDir(), selfieDirName);
        if (!selfieBaseDir.exists()) {
            selfieBaseDir.mkdir();
        }
        List selfiePets = q_2.S;
        // mkdir may fail; in that case, or when the listing returns null, the result is an empty
        // list.
        if (!selfieBaseDir.exists()) {
            return selfiePets;
        } else {
            File[] selfieFiles = selfieBaseDir.listFiles();
            if (selfieFiles != null) {
                ArrayList selfieFilesList = new ArrayList();
                for (File file : selfieFiles) {
                    String fileName;
                    if (file.isFile()) {
                        fileName = file.getName();
                        E5.i.d(fileName, "getName(...)");
                        // Only regular files whose names start with "intruder_selfie" and end in
                        // ".jpg" (case-sensitive) are kept.
                        if (M5.p_2.T(fileName, "intruder_selfie")) {
                            String name = file.getName();
                            E5.i.d(name, "getName(...)");
                            if (M5.p_2.P(name, ".jpg", false)) {
                                selfieFilesList.add(file);
                            }
                        }
                    }
                }

                Comparator comparator2;
                comparator2 = new FileOrderComparator(2);
                // Returns a new sorted list; the order comes from FileOrderComparator mode 2.
                return r5.i.E0(selfieFilesList, comparator2);
            } else {
                return selfiePets;
            }
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((IntruderSelfieLoader) m((y_2) obj, (u5.d_2) obj2)).p(s_2.a);
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        return new IntruderSelfieLoader(this.app, continuation);
    }
}
