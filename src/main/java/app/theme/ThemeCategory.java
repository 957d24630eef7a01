/*
 * Names the four theme categories: animals, anime, gradient, hot.
 */
package app.theme;

public enum ThemeCategory {
    ANIMALS,
    ANIME,
    GRADIENT,
    HOT;

    ThemeCategory() {
    }
}
