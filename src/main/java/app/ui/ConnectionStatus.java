/*
 * Four-value status of the default network; ConnectivityFlow maps only AVAILABLE to true.
 */
package app.ui;

/**
 * Status of the default network, as AlbumStorage.observe() reports it.
 */
public enum ConnectionStatus {
   AVAILABLE,
   UNAVAILABLE,
   LOSING,
   LOST
}
