/*
 * An interface with no members; implementing it adds no methods.
 */
package app.albums.work;

public interface HiltComponentHolder {}
