package com.brinono.icat.interfaces

import android.util.Log
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Launches the write in this scope; any failure except cancellation is only logged, so the
 * launched coroutine still completes normally.
 */
fun CoroutineScope.writeToRealmAsync(realm: Realm, operations: MutableRealm.() -> Unit) {
    launch {
        try {
            realm.write(operations)
        } catch (e: CancellationException) {
            // rethrow CancellationException to ensure the coroutine is properly cancelled
            throw e
        } catch (e: Exception) {
            Log.d("RealmClient", "Error executing action", e)
        }
    }
}
