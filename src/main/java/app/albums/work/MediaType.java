/*
 * Two media kinds, IMAGE and VIDEO, in that declaration order.
 */
package app.albums.work;

public enum MediaType {
    IMAGE,
    VIDEO
}
