@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// Library branches of app/observers/StateCollector.kt (R8 merged them into the app's collector),
// left out of the build: androidx.datastore DataStoreImpl internals (cases 0 and 1) and the
// firebase-sessions SessionDatastoreImpl collector (case 12). No app code reaches them.

package app.observers

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.session.SelectionState
import app.session.SessionDataSource

/*
            0 -> {
                // Unwraps a cached DataStore state and passes its value to the downstream collector.
                val state = value as State<*>
                // Only Data reaches the downstream collector. A ReadException rethrows the stored
                // read failure to it, and the two other states end the flow with an
                // IllegalStateException.
                val data = when (state) {
                    is ReadException -> throw state.readException
                    is Data -> state.value
                    is Final, is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                (target as FlowCollector<Any?>).emit(data)
            }

            1 -> {
                // Re-reads the data on an update notification unless the store is already final.
                val dataStore = target as DataStoreImpl<*>
                // Final is a terminal state, so the update is ignored and the re-read never
                // replaces it.
                if (dataStore.inMemoryCache.currentState !is Final) {
                    // The read takes the store's lock, so it does not overlap a write to the same
                    // data.
                    dataStore.readDataAndUpdateCache(requireLock = true)
                }
            }

            // Each emission replaces the stored selection.
            12 -> {
                (target as SessionDataSource).currentSession.set(value as SelectionState)
            }
*/
