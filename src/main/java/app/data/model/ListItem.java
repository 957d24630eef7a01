package app.data.model;

/**
 * A row of the header-and-apps list: a HeaderItem or an AppItem.
 */
public abstract class ListItem {
}
