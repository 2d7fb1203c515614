// Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) (toPublisher). The registry serves
// only 2.10, which needs the whole lifecycle 2.10 family; the build uses 2.8.7. Only the member the
// app calls is here.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * A Publisher of this LiveData's values, observed with [lifecycle] from the first request on: values
 * arrive only while the owner is at least STARTED, and the observer goes when the owner is
 * destroyed. A value that arrives with no outstanding request is kept (only the latest) until the
 * next request.
 */
fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> =
    Publisher { subscriber -> LiveDataSubscription(subscriber, lifecycle, this) }

private class LiveDataSubscription<T>(
    private val subscriber: Subscriber<in T>,
    private val lifecycle: LifecycleOwner,
    private val liveData: LiveData<T>,
) : Subscription, Observer<T> {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var canceled = false
    private var observing = false
    private var requested = 0L
    private var latest: T? = null
    private var hasLatest = false

    init {
        subscriber.onSubscribe(this)
    }

    override fun onChanged(value: T) {
        if (canceled) return
        if (requested > 0) {
            latest = null
            hasLatest = false
            subscriber.onNext(value)
            if (requested != Long.MAX_VALUE) requested--
        } else {
            latest = value
            hasLatest = true
        }
    }

    override fun request(n: Long) {
        if (canceled) return
        onMain {
            if (canceled) return@onMain
            if (n <= 0L) {
                canceled = true
                if (observing) liveData.removeObserver(this)
                latest = null
                subscriber.onError(IllegalArgumentException("Non-positive request"))
                return@onMain
            }
            requested = if (requested + n < requested) Long.MAX_VALUE else requested + n
            if (!observing) {
                observing = true
                liveData.observe(lifecycle, this)
            } else if (hasLatest) {
                @Suppress("UNCHECKED_CAST")
                onChanged(latest as T)
            }
        }
    }

    override fun cancel() {
        if (canceled) return
        canceled = true
        onMain {
            if (observing) {
                liveData.removeObserver(this)
                observing = false
            }
            latest = null
            hasLatest = false
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
