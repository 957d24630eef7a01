/*
 * Suspending block that stores one string under PreferenceKeys.VALUE_KEY in a mutable preference
 * set. invoke makes a fresh copy bound to the given prefs through create, then runs invokeSuspend
 * on that copy at once, so the value is written before invoke returns Unit.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import prefstore.MutablePrefs;
import prefstore.PrefKey;

public final class PreferenceWriter extends SuspendLambda implements Function2 {
    /**
     * Prefs object handed in by create; invokeSuspend casts it to MutablePrefs, so it must be set
     * before that runs.
     */
    public Object editor;
    public final String value;

    public PreferenceWriter(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        PreferenceWriter writer = (PreferenceWriter) create((MutablePrefs) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        PreferenceWriter writer = new PreferenceWriter(this.value, continuation);
        writer.editor = prefs;
        return writer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePrefs prefs = (MutablePrefs) this.editor;
        PrefKey key = PreferenceKeys.VALUE_KEY;
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.put(key, this.value);
        return Unit.INSTANCE;
    }
}
