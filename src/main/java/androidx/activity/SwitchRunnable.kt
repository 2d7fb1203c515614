/*
 * Runs one posted action on an untyped payload, choosing the branch by the integer kind and
 * casting the payload to the type that branch expects. A payload that does not match its kind
 * fails with a ClassCastException when the runnable runs. Several branches hand the work to other
 * components, such as the activity-recreation reflection helpers, the job and event processors, or
 * a scheduler. The garbage-collection branch posts a new SwitchRunnable of its own kind, so each
 * run schedules the next. Any kind outside 0 to 20 treats the payload as a Context and shows a
 * toast.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.EmojiFontConfig
import androidx.fragment.app.FragmentTransitionHelper

import app.callbacks.TextUtils2

import com.batch.android.events.EventTask
import com.batch.android.jobs.Job
import com.batch.android.jobs.JobBatch

import stream.RetryingStream
import stream.StreamState

import com.brinono.icat.R
import com.brinono.icat.appsync.CollectGarbageAction
import com.google.android.material.search.SearchView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import scheduling.Scheduler

import recreation.PostedRestore
import recreation.PostedUnregister
import recreation.RecreateFlags
import recreation.RecreateReflection

import services.ServiceHolder

import compat.InsetsController
import compat.ViewCompat

import persistence.GarbageCollector
import persistence.Session

import tasks.TaskRunner

/**
 * Runnable that runs one of several actions on [payload], chosen by [kind].
 */
class SwitchRunnable(val payload: Any?, val kind: Int) : Runnable {

    override fun run() {
        // Kinds are matched by exact value, and an unmatched kind does not throw here; it falls
        // through to the else branch, where only the Context cast can fail.
        when (kind) {
            0 -> {
                (payload as ComponentActivity).invalidateMenu()
            }
            1 -> {
                // The stored runnable is run once and then cleared, so running this kind again
                // finds null and does nothing; if the stored runnable throws, the clearing line is
                // not reached.
                val runnable = (payload as ComponentActivity.PendingRunnable)
                runnable.pendingRunnable?.run()
                runnable.pendingRunnable = null
            }
            2 -> {
                TaskRunner.execute(payload as TaskRunner)
            }
            3 -> {
                (payload as (() -> Any?)).invoke()
            }
            4 -> {
                val activity = payload as Activity
                val sdkFlag = RecreateFlags.sdkFlag

                // A finishing activity is left alone, so every path below, including both
                // recreate() calls, is skipped for it.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 28, try to relaunch through the activity thread; otherwise fall back to recreate()
                    if (sdkInt < 0x1c) {
                        // Stays false unless the reflective relaunch finishes without throwing;
                        // any other outcome ends in the plain recreate() at the bottom.
                        var recreated = false
                        val isApi26Or27 = 0x1a == sdkInt || 0x1b == sdkInt
                        val relaunchMethod = RecreateReflection.invokeMethod
                        // On API 26 or 27 this path needs the relaunch method from
                        // RecreateReflection and is skipped without it; other levels below 28
                        // enter even when that method is null, because they only call recreate()
                        // inside.
                        if (!isApi26Or27 || relaunchMethod != null) {
                            // The reflective path runs only if at least one of the two alternate
                            // fields was resolved.
                            val hasStopMethod = RecreateReflection.altInstanceField != null || RecreateReflection.altTokenField != null
                            if (hasStopMethod) {
                                try {
                                    // Reads the activity's token and thread object by reflection;
                                    // if either is null the block is skipped and recreated stays
                                    // false.
                                    val token = RecreateReflection.tokenField.get(activity)
                                    if (token != null) {
                                        val activityThread = RecreateReflection.instanceField.get(activity)
                                        if (activityThread != null) {
                                            val application = activity.application
                                            // The callbacks are registered before the relaunch.
                                            // PostedRestore is posted before the relaunch and
                                            // PostedUnregister after it, so on the same handler
                                            // the restore runs first, once this method has
                                            // returned.
                                            val callbacks = RecreateReflection.LifecycleCallbacks(activity)
                                            application.registerActivityLifecycleCallbacks(callbacks)
                                            val handler = RecreateReflection.handler
                                            handler.post(PostedRestore(callbacks, token))
                                            try {
                                                if (isApi26Or27) {
                                                    // The argument array must match the reflected
                                                    // method's parameters in count and order; a mismatch
                                                    // throws, is caught below, and leads to the fallback
                                                    // recreate().
                                                    val args = arrayOfNulls<Any>(9)
                                                    args[0] = token
                                                    args[1] = null
                                                    args[2] = null
                                                    args[3] = 0
                                                    args[4] = false
                                                    args[5] = null
                                                    args[6] = null
                                                    args[7] = false
                                                    args[8] = false
                                                    relaunchMethod!!.invoke(activityThread, *args)
                                                } else {
                                                    activity.recreate()
                                                }
                                            } finally {
                                                // Posting the unregistration in finally removes the
                                                // callbacks even when the relaunch throws.
                                                handler.post(PostedUnregister(application, callbacks))
                                            }
                                            // Set only after the relaunch returned normally; an
                                            // exception skips this line through the catch, so
                                            // recreate() still runs.
                                            recreated = true
                                        }
                                    }
                                } catch (ignored: Throwable) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // Returning here keeps the activity from being recreated a second time.
                        if (recreated) {
                            return
                        }
                    }
                    // Reached directly on API 28 and above, and below 28 whenever the reflective
                    // path did not complete.
                    activity.recreate()
                }
            }
            5 -> {
                val progressBar = (payload as ContentLoadingProgressBar)
                progressBar.visibility = View.GONE
            }
            6 -> {
                (payload as EmojiFontConfig.FontLoader).load()
            }
            7 -> {
                // The payload must be a list; it is passed unchanged to FragmentTransitionHelper
                // together with the visibility value 0x4.
                val transitioningViews = payload as ArrayList<*>
                FragmentTransitionHelper.setViewVisibility(0x4, transitioningViews)
            }
            8 -> {
                (payload as com.batch.android.dispatch.PendingWork).perform()
            }
            9 -> {
                Job.process(payload as Job)
            }
            10 -> {
                JobBatch.processAll(payload as List<*>)
            }
            11 -> {
                EventTask.handle(payload as EventTask)
            }
            12 -> {
                (payload as notifications.Notifier).dispatch(true)
            }
            13 -> {
                val searchView: SearchView = payload as SearchView
                val editText = searchView.editText
                // The accessibility event is sent only when the edit text actually gained focus.
                val focused = editText.requestFocus()
                if (focused) {
                    editText.sendAccessibilityEvent(0x8)
                }
                // When the search view opts into the insets controller and one is found, it shows
                // the keyboard and the branch returns; a null controller falls back to
                // InputMethodManager below.
                val useInsetsController: Boolean = searchView.useWindowInsetsController
                if (useInsetsController) {
                    val insetsController: InsetsController? = ViewCompat.getWindowInsetsController(editText)
                    if (insetsController != null) {
                        insetsController.controller.show()
                        return
                    }
                }
                val context = editText.context
                // The !! throws if the system service lookup returns null.
                val inputMethodManager: InputMethodManager =
                    ServiceHolder.SystemServices.getSystemService(context, InputMethodManager::class.java)!!
                inputMethodManager.showSoftInput(editText, 0x1)
            }
            14 -> {
                val animationHelper = payload as com.google.android.material.search.SearchViewAnimationHelper
                // The content view is first moved down by its own height, so the animator set
                // created with true starts from that offset; the listener is attached before
                // start.
                animationHelper.contentView.setTranslationY(animationHelper.contentView.height.toFloat())
                val animatorSet = animationHelper.createAnimatorSet(true)
                animatorSet.addListener(com.google.android.material.search.SearchViewAnimationListener(animationHelper))
                animatorSet.start()
            }
            15 -> {
                val settleRunnable = payload as SideSheetBehavior.SettleRunnable
                // The pending flag is cleared before the settle step is checked.
                settleRunnable.isPending = false
                val behavior = settleRunnable.behavior
                val dragHelper = behavior.viewDragHelper
                // While the drag helper still reports settling, settleToState continues toward the
                // same target. Once settling has ended, or the helper is null, the target state is
                // committed only if the behavior's state equals 0x2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settleToState(settleRunnable.targetState)
                } else if (behavior.state == 0x2) {
                    behavior.setStateInternal(settleRunnable.targetState)
                }
            }
            16 -> {
                (payload as TextInputLayout).inputFrame.requestLayout()
            }
            17 -> {
                (payload as Session).animator.start()
            }
            18 -> {
                val task = payload as GarbageCollector.Task
                val holder = task.holder
                // The action is built with 0x3, the holder and the task owner, and it runs on the
                // holder's executor under the name "Collect garbage".
                val action = CollectGarbageAction(0x3, holder, task.owner)
                val result = holder.executor.execute("Collect garbage", action)
                task.scheduled = true
                val interval = GarbageCollector.interval
                val queue = Scheduler.Queue.GARBAGE_COLLECTION
                // Kind 0x12 is 18, this same branch, so after GarbageCollector.interval the same
                // task runs again and schedules the next run.
                val next = SwitchRunnable(payload, 0x12)
                task.scheduler.schedule(queue, interval, next)
            }
            19 -> {
                val stream = payload as RetryingStream
                // The stream must still be in Backoff, compared by identity. The result and the
                // current state go to checkStateWithArgs, the state is reset to Initial before
                // restartStream, and the stream is then expected to report that it has started.
                val isBackoff: Boolean = StreamState.Backoff === stream.state
                val state: StreamState? = stream.state
                TextUtils2.checkStateWithArgs(isBackoff, "State should still be backoff but was %s", state)
                stream.state = StreamState.Initial
                stream.restartStream()
                val started: Boolean = stream.isStarted()
                TextUtils2.checkStateWithArgs(started, "Stream should have started")
            }
            20 -> {
                val delayed = payload as Scheduler.Delayed
                // The owner is reset on every run, but the action runs only while a timer is still
                // set, and only after cancelTimer.
                delayed.owner.reset()
                if (delayed.timer != null) {
                    delayed.cancelTimer()
                    delayed.action.run()
                }
            }
            else -> {
                // Every kind outside 0 to 20 lands here, so its payload must be a Context, which
                // is used for both the resources and the toast.
                val context = payload as Context
                Toast.makeText(context, context.resources.getString(R.string.elneria_unable_open_document), 0x0).show()
            }
        }
    }
}
