/*
 * Enum of the sixteen launcher-icon choices, each pairing a fully qualified activity-alias name
 * with the drawable shown for it. Declaration order matters: ENTRIES lists values() in this order,
 * and ClickListener picks icons and option views by their index in it.
 */
package app.settings.listeners;

import com.example.applock20.R;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher icons of the change-icon screen, in the order of its options: each is an
 * activity-alias of MainActivity in the manifest, with the icon it shows.
 */
public enum AppIcon {
    ICON_0("com.example.applock20.LauncherAlias0", R.drawable.app_icon_0),
    ICON_1("com.example.applock20.LauncherAlias1", R.drawable.app_icon_1),
    ICON_2("com.example.applock20.LauncherAlias2", R.drawable.app_icon_2),
    ICON_3("com.example.applock20.LauncherAlias3", R.drawable.app_icon_3),
    ICON_4("com.example.applock20.LauncherAlias4", R.drawable.app_icon_4),
    ICON_5("com.example.applock20.LauncherAlias5", R.drawable.app_icon_5),
    ICON_6("com.example.applock20.LauncherAlias6", R.drawable.app_icon_6),
    ICON_7("com.example.applock20.LauncherAlias7", R.drawable.app_icon_7),
    ICON_8("com.example.applock20.LauncherAlias8", R.drawable.app_icon_8),
    ICON_9("com.example.applock20.LauncherAlias9", R.drawable.app_icon_9),
    ICON_10("com.example.applock20.LauncherAlias10", R.drawable.app_icon_10),
    ICON_11("com.example.applock20.LauncherAlias11", R.drawable.app_icon_11),
    ICON_12("com.example.applock20.LauncherAlias12", R.drawable.app_icon_12),
    ICON_13("com.example.applock20.LauncherAlias13", R.drawable.app_icon_13),
    ICON_14("com.example.applock20.LauncherAlias14", R.drawable.app_icon_14),
    ICON_15("com.example.applock20.LauncherAlias15", R.drawable.app_icon_15);

    /** The icon the app installs with: the alias the manifest enables. */
    public static final AppIcon DEFAULT = ICON_0;
    /**
     * A fixed-size list over a fresh values() array, where index n is ICON_n; for example,
     * ENTRIES.get(6) is ICON_6. add and remove throw UnsupportedOperationException.
     */
    public static final List<AppIcon> ENTRIES = Arrays.asList(values());

    /**
     * The alias's full class name as the manifest must declare it; a mismatch in either place
     * names a component that does not exist.
     */
    public final String aliasClassName;
    /**
     * The drawable resource id the change-icon screen shows for this choice.
     */
    public final int iconRes;

    AppIcon(String aliasClassName, int iconRes) {
        this.aliasClassName = aliasClassName;
        this.iconRes = iconRes;
    }
}
