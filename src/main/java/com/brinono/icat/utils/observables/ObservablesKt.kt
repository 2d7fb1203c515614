package com.brinono.icat.utils.observables

import arrow.core.Option as c_2

import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.logging.logInfo

import io.reactivex.rxjava3.internal.operators.flowable.FlowableDelay as j_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen as s_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle as u_2

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as a0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext as d0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn as e0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDelaySubscriptionOther as i_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen as k0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableScanSeed as m0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer as t0_2

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess as h_2
import io.reactivex.rxjava3.internal.operators.single.SingleToFlowable as r_2

import kotlin.math.max

import io.reactivex.rxjava3.core.Observable as k_2
import io.reactivex.rxjava3.core.ObservableSource as n_2
import io.reactivex.rxjava3.core.Observer as o_2
import io.reactivex.rxjava3.core.Single as q_2

fun <T : Any> k_2<T>.runOnIo(): k_2<T> = subscribeOnIo().observeOnMain()

fun <T : Any> k_2<T>.subscribeOnIo(): k_2<T> = subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

fun <T : Any> k_2<T>.runOnMain(): k_2<T> =
    subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> k_2<T>.observeOnMain(): k_2<T> = observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> k_2<T>.subscribeOnMain(): k_2<T> = subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())


/**
 * Replaces an error with a completed state that carries no value.
 */
fun <T> k_2<LoadingState<T>>.onErrorReturnEmptyCompleteLoadingState(): k_2<LoadingState<T>> =
    e0_2(a0_2(this) { it: LoadingState<T> -> it }) { _: Throwable -> LoadingState.Complete<T>(null as T) }

fun <T : Any> q_2<T>.observeOnMain(): q_2<T> = observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> q_2<T>.runOnIo(): q_2<T> = subscribeOnIo().observeOnMain()

fun <T : Any> q_2<T>.runOnMain(): q_2<T> =
    subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> q_2<T>.subscribeOnIo(): q_2<T> = subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

/**
 * Wraps items as right values and errors as left values, resubscribing after each error.
 */
fun <T : Any> k_2<T>.emitErrorAndRetry(delay: Long, timeUnit: TimeUnit): k_2<arrow.core.Either<Throwable, T>> =
    a0_2(this) { it: T -> arrow.core.Either.Right(it) as arrow.core.Either<Throwable, T> }
        .emitAndRetry(delay, timeUnit) { arrow.core.Either.Left(it) }

/**
 * Counts started minus finished events and emits, debounced, whether any is still in progress.
 */
fun k_2<ProgressEvent>.debounceAreInProgress(delay: Long): k_2<Boolean> {
    val initialValue = 0
    if (initialValue == null) {
        throw NullPointerException("initialValue is null")
    }
    // Running count of pending work: OnStart adds one and every other event subtracts one, so
    // start, start, complete gives 1, 2, 1.
    val inProgressCount = m0_2(this, io.reactivex.rxjava3.internal.functions.Functions.justSupplier(initialValue)) { accum: Int, value: ProgressEvent ->
        if (value == ProgressEvent.OnStart) accum + 1 else accum - 1
    }
    val inProgress = a0_2(inProgressCount) { it: Int -> it != 0 }
    val unit = TimeUnit.MILLISECONDS
    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
    if (unit == null) {
        throw NullPointerException("unit is null")
    }
    if (scheduler == null) {
        throw NullPointerException("scheduler is null")
    }
    return inProgress.debounce(delay, unit, scheduler)
}

/**
 * On error emits the value mapped by [f] and resubscribes after [delay].
 */
fun <T : Any> k_2<T>.emitAndRetry(
    delay: Long,
    timeUnit: TimeUnit,
    f: (Throwable) -> T
): k_2<T> =
    d0_2(this) { throwable: Throwable ->
        val retry = emitAndRetry(delay, timeUnit, f)
        // The retry is built recursively, so every later error is mapped and retried the same way,
        // with no limit on attempts.
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (timeUnit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // A negative delay is clamped to zero, so -5 waits 0 units instead of failing.
        val timer = t0_2(max(delay, 0L), timeUnit, scheduler)
        i_2(retry, timer)
            .startWithItem(f.invoke(throwable))
            .runOnIo()
    }

/**
 * Maps each item and drops those mapped to null.
 */
fun <T : Any, R : Any> k_2<T>.filterMap(func: (T) -> R?): k_2<R> =
    flatMap({ item: T ->
        val mapped = func(item)
        if (mapped == null) k_2.empty<R>() else k_2.just(mapped)
    }, Int.MAX_VALUE)

fun <T : Any> q_2<T>.logOnSuccess(tag: String, message: String): q_2<T> =
    h_2(this) { _: T ->
        this@logOnSuccess.logInfo(message, tag = tag)
    }

fun <T : Any> k_2<T>.logOnError(tag: String, message: String): k_2<T> =
    io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), { e: Throwable ->
        this@logOnError.logError(message, e, tag)
    }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

fun <T : Any> q_2<T>.logOnError(tag: String, message: String): q_2<T> =
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(this) { e: Throwable ->
        this@logOnError.logError(message, e, tag)
    }

fun <T : Any> k_2<T>.logOnNext(tag: String, message: String): k_2<T> =
    io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this, { item: T ->
        this@logOnNext.logInfo("$message: $item", tag = tag)
    }, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

@Suppress("ThrowableNotThrown")
fun <T : Any> q_2<T>.toResult(): q_2<Result<T>> =
    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(this) { it: T -> Result.success(it) }, { it: Throwable -> Result.failure<T>(it) }, null)

/**
 * Blocks until the observable terminates and passes its last item, if any, to [handler].
 */
inline fun <T : Any> k_2<T>.tryGetLast(handler: (T) -> Unit): c_2<Unit> {
    val observable: k_2<c_2<T>> = a0_2(this) { it: T -> arrow.core.Some(it) as c_2<T> }
    val empty = arrow.core.None
    // Waits for the source to terminate; an error from the source is rethrown on the calling
    // thread rather than passed to the handler.
    val lastValue = observable.blockingLast(empty)
    // With no items the empty marker is returned and the handler is never called; otherwise only
    // the last item reaches it.
    return when (val last = lastValue as c_2<*>) {
        is arrow.core.None -> last as c_2<Unit>
        is arrow.core.Some<*> -> arrow.core.Some(handler.invoke(last.value as T))
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * debounceAreInProgress only returns to false once each OnStart is balanced by one other event, so
 * this must send exactly one OnComplete per OnStart.
 */
fun <T : Any> q_2<T>.registerStartAndEnd(observer: o_2<ProgressEvent>): q_2<T> {
    return io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(this) { _: io.reactivex.rxjava3.disposables.Disposable ->
        observer.onNext(ProgressEvent.OnStart)
    }) {
        observer.onNext(ProgressEvent.OnComplete)
    }
}

fun <T : Any> k_2<T>.retryAfter(time: Long, units: TimeUnit): k_2<T> =
    k0_2(this) { errors: k_2<Throwable> ->
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (units == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        io.reactivex.rxjava3.internal.operators.observable.ObservableDelay(errors, time, units, scheduler, false)
    }

fun <T : Any> q_2<T>.retryAfter(time: Long, units: TimeUnit): q_2<T> {
    // Negative times are clamped to zero here, so -3 retries after 0 units.
    val retryHandler = { errors: io.reactivex.rxjava3.core.Flowable<Throwable> ->
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (units == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        j_2(errors, max(0L, time), units, scheduler, false) as org.reactivestreams.Publisher<*>
    }
    val flowable: io.reactivex.rxjava3.core.Flowable<T> = if (this is io.reactivex.rxjava3.internal.fuseable.FuseToFlowable<*>) {
        (this as io.reactivex.rxjava3.internal.fuseable.FuseToFlowable<T>).fuseToFlowable()
    } else {
        r_2(this)
    }
    return u_2(s_2(flowable, retryHandler), null)
}

fun <T : Any> k_2<T>.withInitialLoadingState(): k_2<LoadingState<T>> =
    a0_2(this) { it: T -> LoadingState.Complete(it) as LoadingState<T> }
        .startWithItem(LoadingState.Loading<T>())
