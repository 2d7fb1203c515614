/*
 * Serves as one adapter behind many single-method callback interfaces, holding a target object and
 * an integer kind. Each override casts target to the type that callback needs and forwards to it,
 * so an instance must be built with a target matching the interface it will be called through, or
 * the cast throws ClassCastException. The kind value chooses the branch only in transform,
 * onTaskComplete and onDependencyReady.
 */
package app.callbacks

import android.content.ClipData
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import auth.AuthSource
import colorspace.DoubleFunction
import colorspace.RgbSpace
import colorspace.TransferCurve
import com.batch.android.executor.i_2
import com.batch.android.z0.e_2
import com.batch.android.z0.f_2
import com.brinono.icat.utils.ICatCognitoDataManager
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.internal.b_2
import common.SharedExecutors
import config.RemoteConfigClient
import continuations.PairedTaskContinuation
import credentials.CredentialsProvider
import db.EventReceiver
import deferred.Deferred
import deferred.ValueProvider
import drawing.CanvasAction
import events.EventForwarder
import inputmethod.CommitContentInfo
import inputmethod.OnCommitContentListener
import interop.RolloutsRegistrar
import listeners.SignalListener
import persistence.DatabaseHelper
import persistence.EventStore
import persistence.StoreOperation
import ranges.RangeUtils
import rollouts.RolloutsSubscriber
import signals.Signal
import synchronization.Guard
import tasks.SuccessStep
import tasks.TaskContinuation
import tasks.TaskSource
import tasks.TaskUtils
import viewcompat.ContentPayload
import viewcompat.ViewHelper

import io.realm.kotlin.internal.interop.DataInitializationCallback

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.Ref

/**
 * Shared callback implementation; [kind] selects the behaviour where one interface serves several callers.
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DoubleFunction,
    OnCommitContentListener,
    f_2,
    SignalListener,
    Guard.Section,
    EventStore.DatabaseSource,
    CanvasAction,
    EventReceiver,
    Deferred.Handler,
    TaskContinuation,
    SuccessStep,
    DataInitializationCallback {

    override fun a(result: e_2) {
        i_2.m(target as i_2, result)
    }

    /**
     * Forwards content committed by an input method to the view's receive-content pipeline,
     * building a ClipData from the content's description and URI.
     */
    override fun onCommitContent(info: CommitContentInfo, flags: Int, opts: Bundle?): Boolean {
        val v = target as View
        var extras = opts
        // When flag bit 1 is set on API 25 or later, read permission is requested first, and a
        // failed request rejects the content with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                info.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = info.impl.unwrap() as Parcelable?
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val p = info.impl
        val clip = ClipData(info.impl.getDescription(), ClipData.Item(p.getContentUri()))
        // Both builders get the same clip and source value 2, and only the builder type depends on
        // the API level.
        val builder: ContentPayload.Builder =
            if (Build.VERSION.SDK_INT >= 31) ContentPayload.PlatformBuilder(clip, 2) else ContentPayload.BasicBuilder().apply { this.clip = clip; source = 2 }
        builder.setLinkUri(p.getLinkUri())
        builder.setExtras(extras)
        // Returns true only when performReceiveContent returns null.
        return ViewHelper.performReceiveContent(v, builder.build()) == null
    }

    override fun onDraw(c: Canvas) {
        NavigationView.f(target as NavigationView, c)
    }

    override fun saveState(outState: Bundle?) {
        (target as EventForwarder).delegate.saveState(outState)
    }

    /**
     * Each call asks the helper for its writable database again.
     */
    override fun openDatabase(): Any? = (target as DatabaseHelper).writableDatabase

    /**
     * Starts loads of both the fetched and the activated cache and joins them with whenAll. The
     * combined task, the config's executor and a PairedTaskContinuation that holds both load tasks
     * are then passed on.
     */
    override fun onSuccess(value: Any?): Task<*> {
        val config = target as RemoteConfigClient
        val fetched: Task<b_2> = config.fetchedCache.load()
        val activated: Task<b_2> = config.activatedCache.load()
        val combined = TaskUtils.whenAll(fetched, activated)
        val continuation = PairedTaskContinuation(1, config, fetched, activated)
        return combined.h(config.executor, continuation)
    }

    /**
     * Always returns null.
     */
    override fun onTaskComplete(task: Task<*>): Any? {
        when (kind) {
            // Kind 11 only counts down the latch and ignores the task.
            11 -> {
                val latch = target as CountDownLatch
                val executor: ExecutorService = SharedExecutors.executor
                latch.countDown()
                return null
            }
            else -> {
                val l = target as TaskSource
                val executor: ExecutorService = SharedExecutors.executor
                // The result is set when task.m() is true; otherwise an exception is set only if
                // task.i() is non-null, and if neither applies the TaskSource is left unset.
                if (task.m()) {
                    l.setResult(task.j())
                } else if (task.i() != null) {
                    l.setException(task.i())
                }
                return null
            }
        }
    }

    override fun latestValue(): Any? = (target as StoreOperation).read()

    override fun invoke() {
        // Records through the shared reference that the callback ran, so code holding the same
        // BooleanRef can read the flag afterwards.
        val fileCreated = target as Ref.BooleanRef
        fileCreated.element = true
    }

    /**
     * Kind 0 applies the platform RGB color space's EOTF, and the cast fails for a non-RGB
     * ColorSpace. Kind 1 clamps the transfer result into [min, max], so with min 0 and max 1 a
     * result of 1.2 becomes 1.0.
     */
    override fun transform(x: Double): Double {
        when (kind) {
            0 -> {
                val space = target as ColorSpace
                return (space as ColorSpace.Rgb).eotf.applyAsDouble(x)
            }
            1 -> {
                val rgb = target as RgbSpace
                return RangeUtils.clamp(rgb.transferFunction.transform(x), rgb.min, rgb.max)
            }
            else -> {
                // Inverse of the parametric transfer curve: power segment above the threshold, linear below it.
                val curve = target as TransferCurve
                val threshold = curve.threshold
                val slope = curve.linearSlope
                // The branch test scales the threshold by the slope. With threshold 0.5 and slope
                // 2, x = 1.0 takes the power segment, while x = 0.4 gives (0.4 - linearOffset) /
                // 2.
                return if (x >= threshold * slope) (Math.pow(x - curve.powerOffset, 1.0 / curve.gamma) - curve.offset) / curve.scale else (x - curve.linearOffset) / slope
            }
        }
    }

    /**
     * Kind 10 registers the subscriber with the provided registrar and logs only when debug level
     * 3 is enabled.
     */
    override fun onDependencyReady(provider: ValueProvider<*>) {
        when (kind) {
            10 -> {
                val subscriber = target as RolloutsSubscriber
                (provider.get() as RolloutsRegistrar).registerSubscriber(subscriber)
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
                return
            }
            else -> {
                val s = target as CredentialsProvider
                // The inner lock takes the same monitor and is reentrant. The generation bump, the
                // listener update with the current user and activate all run while s is held, and
                // the auth source is stored before activate is called.
                synchronized(s) {
                    s.authSource = provider.get() as AuthSource
                    synchronized(s) {
                        s.generation++
                        val listener = s.listener
                        if (listener != null) {
                            listener.onValue(s.currentUser())
                        }
                    }
                    s.authSource.activate()
                    return
                }
            }
        }
    }

    /**
     * Passes the signal to the manager's static handler together with the target instance.
     */
    override fun onSignal(signal: Signal.Data) {
        ICatCognitoDataManager.handleSignal(target as ICatCognitoDataManager, signal)
    }

}
