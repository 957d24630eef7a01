package app.media;

import D5.p_2;

import P5.y_2;

import q5.s_2;

public final class ThemeListLoader extends w5.h_2 implements p_2 {
    public final int themeType;

    public ThemeListLoader(int type, u5.d_2 continuation) {
        super(2, continuation);
        this.themeType = type;
    }

    /**
     * Each theme type maps to a fixed list of name and drawable resource id pairs.
     */
    @Override
    public final Object p(Object obj) {
        B.e_2.J(obj);
        int type = this.themeType;
        // Types 0–3 are animal, anime, gradient and hot themes; any other value throws.
        if (type == 0) {
            q5.e_2[] elements = new q5.e_2[2];
            elements[0] = new q5.e_2("animal_theme_1", new Integer(2131231015));
            elements[1] = new q5.e_2("animal_theme_2", new Integer(2131231016));
            // The order of these pairs is the order the themes are listed in.
            return r5.j.j0(elements);
        } else if (type == 1) {
            q5.e_2[] elements2 = new q5.e_2[3];
            elements2[0] = new q5.e_2("anime_theme_1", new Integer(2131231017));
            elements2[1] = new q5.e_2("anime_theme_2", new Integer(2131231018));
            elements2[2] = new q5.e_2("anime_theme_3", new Integer(2131231019));
            return r5.j.j0(elements2);
        } else if (type == 2) {
            q5.e_2[] elements3 = new q5.e_2[3];
            elements3[0] = new q5.e_2("gradient_theme_1", new Integer(2131231073));
            elements3[1] = new q5.e_2("gradient_theme_2", new Integer(2131231074));
            elements3[2] = new q5.e_2("gradient_theme_3", new Integer(2131231075));
            return r5.j.j0(elements3);
        } else if (type == 3) {
            q5.e_2[] elements4 = new q5.e_2[3];
            elements4[0] = new q5.e_2("hot_theme_1", new Integer(2131231076));
            elements4[1] = new q5.e_2("hot_theme_2", new Integer(2131231077));
            elements4[2] = new q5.e_2("hot_theme_3", new Integer(2131231078));
            return r5.j.j0(elements4);
        } else {
            throw new IllegalStateException("Invalid theme type!");
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ThemeListLoader) m((y_2) obj, (u5.d_2) obj2)).p(s_2.a);
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        // The theme type is carried into the new instance when the coroutine restarts.
        return new ThemeListLoader(this.themeType, continuation);
    }
}
