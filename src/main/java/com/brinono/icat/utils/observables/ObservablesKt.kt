/*
 * Extension functions for RxJava Observable and Single that choose threads, turn errors into
 * emitted values or delayed resubscriptions, log stream events and track whether work is running.
 * The thread helpers subscribe on the IO scheduler and deliver on the Android main thread, while
 * retry and debounce timing runs on the computation scheduler. Progress tracking works in two
 * steps: registerStartAndEnd pushes ProgressEvent values into an observer, and
 * debounceAreInProgress turns such a stream into a busy flag. Several helpers build operators
 * directly from RxJava internal operator classes rather than the fluent methods.
 */
package com.brinono.icat.utils.observables

import arrow.core.Option

import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.logging.logInfo

import io.reactivex.rxjava3.internal.operators.flowable.FlowableDelay
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.rxjava3.internal.operators.observable.ObservableDelaySubscriptionOther
import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen
import io.reactivex.rxjava3.internal.operators.observable.ObservableScanSeed
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleToFlowable

import kotlin.math.max

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single

/**
 * Upstream subscription happens on the IO scheduler, and items, errors and completion are
 * delivered on the Android main thread.
 */
fun <T : Any> Observable<T>.runOnIo(): Observable<T> = subscribeOnIo().observeOnMain()

fun <T : Any> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

/**
 * Both subscription and delivery use the main thread, so any blocking work in the source also runs
 * on the main thread.
 */
fun <T : Any> Observable<T>.runOnMain(): Observable<T> =
    subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.observeOnMain(): Observable<T> = observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.subscribeOnMain(): Observable<T> = subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())


/**
 * Replaces an error with a completed state that carries no value.
 */
fun <T> Observable<LoadingState<T>>.onErrorReturnEmptyCompleteLoadingState(): Observable<LoadingState<T>> =
    ObservableOnErrorReturn(ObservableMap(this) { it: LoadingState<T> -> it }) { _: Throwable -> LoadingState.Complete<T>(null as T) }

fun <T : Any> Single<T>.observeOnMain(): Single<T> = observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

/**
 * Same thread split as the Observable version: subscribe on IO, deliver on the main thread.
 */
fun <T : Any> Single<T>.runOnIo(): Single<T> = subscribeOnIo().observeOnMain()

fun <T : Any> Single<T>.runOnMain(): Single<T> =
    subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

/**
 * Wraps items as right values and errors as left values, resubscribing after each error.
 */
fun <T : Any> Observable<T>.emitErrorAndRetry(delay: Long, timeUnit: TimeUnit): Observable<arrow.core.Either<Throwable, T>> =
    ObservableMap(this) { it: T -> arrow.core.Either.Right(it) as arrow.core.Either<Throwable, T> }
        .emitAndRetry(delay, timeUnit) { arrow.core.Either.Left(it) }

/**
 * Counts started minus finished events and emits, debounced, whether any is still in progress.
 */
fun Observable<ProgressEvent>.debounceAreInProgress(delay: Long): Observable<Boolean> {
    // The count starts at zero, so at any point it equals the number of OnStart events minus the
    // number of all other events.
    val initialValue = 0
    if (initialValue == null) {
        throw NullPointerException("initialValue is null")
    }
    // Any event other than OnStart decrements the count. For example, OnStart, OnStart, OnComplete
    // gives 1, 2, 1. The seed 0 is emitted first, so the stream opens with a not-busy value.
    val inProgressCount = ObservableScanSeed(this, io.reactivex.rxjava3.internal.functions.Functions.justSupplier(initialValue)) { accum: Int, value: ProgressEvent ->
        if (value == ProgressEvent.OnStart) accum + 1 else accum - 1
    }
    // Any nonzero count maps to true, including a negative count when more completions than starts
    // arrive.
    val inProgress = ObservableMap(inProgressCount) { it: Int -> it != 0 }
    val unit = TimeUnit.MILLISECONDS
    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
    if (unit == null) {
        throw NullPointerException("unit is null")
    }
    if (scheduler == null) {
        throw NullPointerException("scheduler is null")
    }
    // debounce emits a value only after delay milliseconds pass with no newer value. With delay
    // 300, a start at t=0 and a completion at t=100 never emit true; only false comes out, at
    // t=400.
    return inProgress.debounce(delay, unit, scheduler)
}

/**
 * On error emits the value mapped by [f] and resubscribes after [delay].
 */
fun <T : Any> Observable<T>.emitAndRetry(
    delay: Long,
    timeUnit: TimeUnit,
    f: (Throwable) -> T
): Observable<T> =
    ObservableOnErrorNext(this) { throwable: Throwable ->
        val retry = emitAndRetry(delay, timeUnit, f)
        // The recursive call above runs only when an error arrives, so each failure builds one new
        // wrapped copy of the source with the same handler. Retries therefore repeat without
        // limit.
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (timeUnit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Negative delays are clamped, so a delay of -5 waits zero time units.
        val timer = ObservableTimer(max(delay, 0L), timeUnit, scheduler)
        // The value mapped from the error is emitted at once, and resubscription to the source
        // waits until the timer fires. The retried chain then subscribes on IO and delivers on the
        // main thread.
        ObservableDelaySubscriptionOther(retry, timer)
            .startWithItem(f.invoke(throwable))
            .runOnIo()
    }

/**
 * Maps each item and drops those mapped to null.
 */
fun <T : Any, R : Any> Observable<T>.filterMap(func: (T) -> R?): Observable<R> =
    flatMap({ item: T ->
        val mapped = func(item)
        // Each inner source is either empty or a single item, so every input item yields at most
        // one output.
        if (mapped == null) Observable.empty<R>() else Observable.just(mapped)
    }, Int.MAX_VALUE)

/**
 * Only the fixed message is logged, not the item, and the Single itself is the logging receiver.
 */
fun <T : Any> Single<T>.logOnSuccess(tag: String, message: String): Single<T> =
    SingleDoOnSuccess(this) { _: T ->
        this@logOnSuccess.logInfo(message, tag = tag)
    }

/**
 * The error is logged and then still passed downstream unchanged; items and completion are not
 * logged.
 */
fun <T : Any> Observable<T>.logOnError(tag: String, message: String): Observable<T> =
    io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), { e: Throwable ->
        this@logOnError.logError(message, e, tag)
    }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

fun <T : Any> Single<T>.logOnError(tag: String, message: String): Single<T> =
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(this) { e: Throwable ->
        this@logOnError.logError(message, e, tag)
    }

/**
 * The logged text is the message, a colon, then the item's toString. For example, "got: 5".
 */
fun <T : Any> Observable<T>.logOnNext(tag: String, message: String): Observable<T> =
    io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this, { item: T ->
        this@logOnNext.logInfo("$message: $item", tag = tag)
    }, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

/**
 * Errors become Result.failure values, so subscribers never receive onError. For example, a
 * failing source emits Result.failure carrying its exception.
 */
@Suppress("ThrowableNotThrown")
fun <T : Any> Single<T>.toResult(): Single<Result<T>> =
    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(this) { it: T -> Result.success(it) }, { it: Throwable -> Result.failure<T>(it) }, null)

/**
 * Blocks until the observable terminates and passes its last item, if any, to [handler].
 */
inline fun <T : Any> Observable<T>.tryGetLast(handler: (T) -> Unit): Option<Unit> {
    // Wrapping each item in Some leaves None free to stand for "no item", so an empty source can
    // be told apart from any real item.
    val observable: Observable<Option<T>> = ObservableMap(this) { it: T -> arrow.core.Some(it) as Option<T> }
    val empty = arrow.core.None
    // Waits for the source to terminate; an error from the source is rethrown on the calling
    // thread rather than passed to the handler.
    val lastValue = observable.blockingLast(empty)
    // None is returned as is and the handler is not called. Otherwise the handler runs once with
    // the last item, and Some(Unit) is returned. For example, a source 1, 2, 3 calls handler(3).
    return when (val last = lastValue as Option<*>) {
        is arrow.core.None -> last as Option<Unit>
        is arrow.core.Some<*> -> arrow.core.Some(handler.invoke(last.value as T))
        else -> throw NoWhenBranchMatchedException()
    }
}

fun <T : Any> Single<T>.registerStartAndEnd(observer: Observer<ProgressEvent>): Single<T> {
    // OnStart is sent on subscribe. The finally action runs after success, error or disposal, so
    // each subscription sends one OnStart and one OnComplete, which keeps the count in
    // debounceAreInProgress balanced.
    return io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(this) { _: io.reactivex.rxjava3.disposables.Disposable ->
        observer.onNext(ProgressEvent.OnStart)
    }) {
        observer.onNext(ProgressEvent.OnComplete)
    }
}

/**
 * Resubscribes after every error without limit. Each error is delayed by time before it triggers
 * the next subscription.
 */
fun <T : Any> Observable<T>.retryAfter(time: Long, units: TimeUnit): Observable<T> =
    ObservableRetryWhen(this) { errors: Observable<Throwable> ->
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (units == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        io.reactivex.rxjava3.internal.operators.observable.ObservableDelay(errors, time, units, scheduler, false)
    }

/**
 * Single retries go through a Flowable, because retryWhen here is built from Flowable operators.
 * Negative times are clamped to zero.
 */
fun <T : Any> Single<T>.retryAfter(time: Long, units: TimeUnit): Single<T> {
    val retryHandler = { errors: io.reactivex.rxjava3.core.Flowable<Throwable> ->
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
        if (units == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        FlowableDelay(errors, max(0L, time), units, scheduler, false) as org.reactivestreams.Publisher<*>
    }
    // Uses the source's own Flowable conversion when it provides one, and wraps the Single
    // otherwise.
    val flowable: io.reactivex.rxjava3.core.Flowable<T> = if (this is io.reactivex.rxjava3.internal.fuseable.FuseToFlowable<*>) {
        (this as io.reactivex.rxjava3.internal.fuseable.FuseToFlowable<T>).fuseToFlowable()
    } else {
        SingleToFlowable(this)
    }
    // Converts back to a Single. After a success the retried Flowable holds exactly the one item
    // that becomes the result.
    return FlowableSingleSingle(FlowableRetryWhen(flowable, retryHandler), null)
}

/**
 * Loading is emitted before the source is subscribed, and each item then follows as Complete.
 * Errors pass through unchanged; onErrorReturnEmptyCompleteLoadingState can turn them into a
 * Complete state.
 */
fun <T : Any> Observable<T>.withInitialLoadingState(): Observable<LoadingState<T>> =
    ObservableMap(this) { it: T -> LoadingState.Complete(it) as LoadingState<T> }
        .startWithItem(LoadingState.Loading<T>())
