/*
 * Declares a marker interface with no members, so implementing it adds no behavior.
 */
package app.intruder.jobs;

public interface EmptyMarker {
}
