/*
 * Maps a theme type to a fixed list of name and integer pairs, with no I/O: 0 gives two animal
 * entries, and 1, 2 and 3 give three anime, gradient and hot entries. Any other type throws
 * IllegalStateException. invoke builds a fresh instance through create and runs it with Unit.
 */
package app.media;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only by invokeSuspend; the accepted values are 0 to 3.
     */
    public final int themeType;

    public ThemeListLoader(int type, Continuation continuation) {
        super(2, continuation);
        this.themeType = type;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int type = this.themeType;
        if (type == 0) {
            // The lists keep array order, so in each list the entry whose name ends in 1 comes
            // first.
            Pair[] elements = new Pair[2];
            elements[0] = new Pair("animal_theme_1", new Integer(2131231015));
            elements[1] = new Pair("animal_theme_2", new Integer(2131231016));
            return CollectionsKt.listOf(elements);
        } else if (type == 1) {
            Pair[] elements2 = new Pair[3];
            elements2[0] = new Pair("anime_theme_1", new Integer(2131231017));
            elements2[1] = new Pair("anime_theme_2", new Integer(2131231018));
            elements2[2] = new Pair("anime_theme_3", new Integer(2131231019));
            return CollectionsKt.listOf(elements2);
        } else if (type == 2) {
            Pair[] elements3 = new Pair[3];
            elements3[0] = new Pair("gradient_theme_1", new Integer(2131231073));
            elements3[1] = new Pair("gradient_theme_2", new Integer(2131231074));
            elements3[2] = new Pair("gradient_theme_3", new Integer(2131231075));
            return CollectionsKt.listOf(elements3);
        } else if (type == 3) {
            Pair[] elements4 = new Pair[3];
            elements4[0] = new Pair("hot_theme_1", new Integer(2131231076));
            elements4[1] = new Pair("hot_theme_2", new Integer(2131231077));
            elements4[2] = new Pair("hot_theme_3", new Integer(2131231078));
            return CollectionsKt.listOf(elements4);
        } else {
            // Type 4 or a negative type ends here, so callers must pass one of the four values
            // above.
            throw new IllegalStateException("Invalid theme type!");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeListLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only themeType; the new instance is bound to the given continuation.
        return new ThemeListLoader(this.themeType, continuation);
    }
}
