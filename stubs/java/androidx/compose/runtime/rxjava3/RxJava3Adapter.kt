// Stand-in for androidx.compose.runtime:runtime-rxjava3 (subscribeAsState). The registry serves it
// only from 1.11, built for a newer Kotlin and Compose than this build's 2.0.21 / 1.7.6. Only the
// member the app calls is here.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException

/**
 * Subscribes while this call is in the composition and holds the latest item in a State, starting
 * at [initial]. A new observable (or leaving the composition) disposes the old subscription. An
 * error is not handled here: it is thrown, as with subscribe() without an error handler.
 */
@Composable
fun <R, T : R & Any> Observable<T>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe({ state.value = it }, { throw OnErrorNotImplementedException(it) })
        onDispose { disposable.dispose() }
    }
    return state
}
