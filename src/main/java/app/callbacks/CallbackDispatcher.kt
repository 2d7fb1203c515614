/*
 * Routes many unrelated callbacks through one object: each interface method casts the captured
 * target to the type it needs, and where one method serves several uses the kind code picks the
 * branch. The branches cover SQLite log-event cleanup and cursor reads, document decoding, an
 * event-source proxy, a file chooser result that may copy content into the cache, and an OAuth
 * custom-tab result that leads to auto-discovery or code exchange. Others forward task completion,
 * activate remote config, backfill an index, schedule contexts, apply colour transfer curves, hand
 * over a native component and report a location failure. No state is kept beyond the two
 * constructor values, so each call depends on the caller pairing target and kind with the matching
 * interface; a mismatch fails with a ClassCastException at the first cast.
 */
package app.callbacks

import abtesting.ExperimentException
import activityresult.ResultCallback
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import canvas.CanvasAction
import collection.SortedMapView
import colorspace.TransferCurve
import colorspace.TransferFunction
import com.brinono.icat.utils.ICatLocationManager
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.se.module.elneria.activities.ProfileActivity
import com.se.module.elneria.activities.ResultManagerActivity
import com.se.module.elneria.helpers.AutoDiscoveryHelper
import com.se.module.elneria.model.ClientCredential
import com.se.module.elneria.model.ClientEndpointsConfiguration
import components.ComponentProvider
import components.LazyComponent
import config.ConfigException
import config.RemoteConfigClient
import coroutines.Dispatcher
import app.profile.web.AutoDiscoveryHandler
import dispatching.DispatcherFactory
import dispatching.DispatcherHandle
import dispatching.WrappedDispatcher
import errors.AuthException
import eventbuilders.AnalyticsEventBuilder
import eventdispatch.AnalyticsHelper
import events.AnalyticsEvent
import eventsource.EventHandler
import eventsource.EventSource
import eventsource.PlaceholderEventSource
import eventstore.EventStoreHandle
import eventstore.LogEventStore
import guard.SyncGuard
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import local.BackfillRunner
import local.RemoteDocumentStore
import location.LocationTracker
import logging.Logger
import model.Doc
import model.DocKey
import model.Documents
import model.IndexSpec
import model.MutableDoc
import model.ReadOffset
import app.elneria.ElneriaModule
import mutation.Overlay
import mutation.PatchMutation
import nativecomponent.NativeComponent
import nativecomponent.NativeComponentHolder
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import proxy.EventSourceProxy
import runnables.DispatchRunnable
import scheduling.SchedulerInitializer
import tasks.FailureListener
import tasks.TaskContinuation
import tasks.TaskResults
import tasks.TaskSource
import util.DebugLog
import util.ValueFunction
import util.ValueSupplier

/**
 * One class implementing several single-method interfaces; [kind] selects the behaviour where
 * an interface is shared by more than one use, and [target] is the captured object.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : TransferCurve,
    FailureListener,
    SyncGuard.GuardedAction,
    LogEventStore.Step,
    LogEventStore.Transform,
    CanvasAction,
    EventSource,
    LazyComponent.Handler,
    TaskContinuation,
    ValueSupplier,
    ValueFunction,
    ResultCallback,
    DispatcherFactory {

    /**
     * Each call wraps the target, which must be a Dispatcher, in a fresh WrappedDispatcher, so
     * callers never share a handle.
     */
    override fun newDispatcher(): DispatcherHandle {
        val coroutineDispatcher = target as Dispatcher
        return WrappedDispatcher(coroutineDispatcher)
    }

    /**
     * Kind 6 clears dropped-event rows, kind 7 fills a map from a cursor, and any other kind
     * decodes one document row; only the last branch returns a non-null value.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            6 -> {
                val dispatcher = target as LogEventStore
                val db = o as SQLiteDatabase
                // The delete runs before the timestamp update on the database passed in by the
                // caller; the clock's time is appended to the SQL text as a number rather than
                // bound as an argument.
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dispatcher.clock.getTime()).execute()
                return null
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val metadataById = target as MutableMap<Long, MutableSet<LogEventStore.Metadata>>
                // The loop starts with moveToNext, so the cursor must be positioned before its
                // first row; rows already consumed are not revisited.
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Rows sharing an id collect into one set created on first sight of that id,
                    // e.g. rows with ids 5, 5, 7 leave two map entries, the one for 5 holding both
                    // of its pairs.
                    val metadataSet = metadataById.getOrPut(id) { HashSet() }
                    metadataSet.add(LogEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
            else -> {
                val actualBlobRowReader = target as RemoteDocumentStore
                val cursor = o as Cursor
                // Column 0 is read as an int and passed as the second argument to decodeDocument
                // together with the blob from column 1.
                val columnIndex = cursor.getInt(0)
                val bytes = cursor.getBlob(1)
                return actualBlobRowReader.decodeDocument(bytes, columnIndex)
            }
        }
    }

    override fun register(handler: EventHandler) {
        val proxy = target as EventSourceProxy
        // The placeholder check and the registration run under the proxy's monitor, so both see
        // the same proxy.source value with respect to any other code that locks this proxy.
        synchronized(proxy) {
            // Handlers registered before the real source exists are kept for later
            if (proxy.source is PlaceholderEventSource) {
                // While the source is still the placeholder, the handler is also recorded in
                // pendingHandlers; in both cases it is registered with whatever source is current.
                proxy.pendingHandlers.add(handler)
            }
            proxy.source.register(handler)
        }
    }

    override fun drawMask(canvas: Canvas) {
        // Hands the target and the canvas to the static a on MaskableFrameLayout.
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    override fun onActivityResult(o: Any?) {
        // Kind 16 delivers a file chooser result to ProfileActivity; any other kind handles the
        // custom-tab authorization result for ResultManagerActivity.
        when (kind) {
            16 -> {
                val activity = target as ProfileActivity
                val result = o as ActivityResult
                // Without a pending filePathCallback nothing can be delivered, so only an error is
                // logged.
                if (activity.filePathCallback != null) {
                    // Only RESULT_OK with a non-null data URI can yield a value; any other result
                    // code, or a missing URI, reports null.
                    val reportValue: Array<Uri>? = if (result.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = result.data
                        val uri: Uri? = data?.data
                        if (uri != null) {
                            val parsedResult: Uri?
                            if (uri.authority != "com.google.android.apps.docs.storage" &&
                                uri.authority != "com.google.android.apps.docs.storage.legacy"
                            ) {
                                // For other authorities, the intent's data string is parsed again
                                // into a Uri, giving null when dataString is null.
                                parsedResult = data!!.dataString?.let { Uri.parse(it) }
                            } else {
                                // Google Docs storage content is copied into the cache and returned as a file URI
                                val cursor: Cursor = activity.contentResolver.query(uri, null, null, null, null)!!
                                // The display name is read from the first row of the query result
                                // and the cursor is closed before any file work starts.
                                val columnIndex = cursor.getColumnIndex("_display_name")
                                cursor.moveToFirst()
                                val displayName = cursor.getString(columnIndex)
                                cursor.close()
                                val file = File(activity.cacheDir, displayName)
                                val cacheDirPath = activity.cacheDir.canonicalPath + File.separator
                                // Comparing canonical paths against the cache path plus a
                                // separator rejects names that resolve elsewhere: a name such as
                                // ../x ends up outside cacheDir and yields null, and a sibling
                                // directory whose name merely starts with the cache directory's
                                // name cannot pass either.
                                if (!file.canonicalPath.startsWith(cacheDirPath)) {
                                    Logger.error("Chosen file name does not resolve inside the cache directory")
                                    parsedResult = null
                                } else {
                                var copied = false
                                try {
                                    activity.contentResolver.openInputStream(uri).use { input ->
                                        FileOutputStream(file).use { output ->
                                            val available = input!!.available()
                                            // available() may report 0 for streamed content, then the full buffer is used
                                            val buffer = ByteArray(if (available in 1 until 1048576) available else 1048576)
                                            while (true) {
                                                val read = input.read(buffer)
                                                if (read == -1) {
                                                    break
                                                }
                                                output.write(buffer, 0, read)
                                            }
                                        }
                                    }
                                    // Reached only after both use blocks have closed their streams
                                    // without throwing.
                                    copied = true
                                } catch (e: Exception) {
                                    // Any exception, whether from opening the input, reading or
                                    // writing, lands here, leaving copied false.
                                    Log.e("FilePickerHelper", e.toString())
                                }
                                // The file URI is returned only when the copy completed; on a
                                // copy error null is reported.
                                parsedResult = if (copied) Uri.fromFile(file) else null
                                }
                            }
                            // The result is logged before being wrapped into a one-element array,
                            // or null when no URI was obtained.
                            Logger.debug("[ProfileActivity] onShowFileChooser parsedResult: $parsedResult")
                            if (parsedResult != null) arrayOf(parsedResult) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The callback is invoked once with the array or null, then cleared, so a
                    // later result for this activity takes the null branch instead of calling it
                    // again.
                    activity.filePathCallback!!.onReceiveValue(reportValue)
                    activity.filePathCallback = null
                } else {
                    Logger.error("mFilePathCallback is null, cannot return the chosen file")
                }
                return
            }
            else -> {
                val activity = target as ResultManagerActivity
                val result = o as ActivityResult
                // On cancel, the analytics event is sent only when a module instance exists, but
                // the activity is set to RESULT_CANCELED and finished either way.
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    val module = ElneriaModule.instance
                    if (module != null) {
                        val bundle: Bundle = ResultManagerActivity.createDurationBundle()
                        val eventBuilder: AnalyticsEvent = AnalyticsEventBuilder("seanalytics.logevent")
                        eventBuilder.module = module
                        // The event carries the AUTH_FLOW_ABORTED name and the agent name, and the
                        // duration bundle is added to the same map under the key parameters.
                        val parameters = mutableMapOf<String, Any?>("event" to "AUTH_FLOW_ABORTED", "agentname" to "elneria")
                        eventBuilder.parameters = parameters
                        parameters["parameters"] = bundle

                        AnalyticsHelper.sendAnalyticsEvent(eventBuilder)
                    }

                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    val data: Intent? = result.data
                    if (data == null) {
                        // A missing result intent ends the flow with an AuthException and no
                        // parsing is attempted.
                        activity.finishWithError(AuthException("Custom tab result data is null", null))
                    } else {
                        val response: AuthorizationResponse? =
                            if (!data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                                null
                            } else {
                                try {
                                    val stringExtra = data.getStringExtra("net.openid.appauth.AuthorizationResponse")
                                    AuthorizationResponse.jsonDeserialize(JSONObject(stringExtra))
                                } catch (e: JSONException) {
                                    throw IllegalArgumentException("Intent contains malformed auth response", e)
                                }
                            }
                        val authException: AuthorizationException? =
                            if (!data.hasExtra("net.openid.appauth.AuthorizationException")) {
                                null
                            } else {
                                try {
                                    val stringExtra = data.getStringExtra("net.openid.appauth.AuthorizationException")
                                    Checks.requireNotEmpty("jsonStr cannot be null or empty", stringExtra)
                                    AuthorizationException.fromJson(JSONObject(stringExtra))
                                } catch (e: JSONException) {
                                    throw IllegalArgumentException("Intent contains malformed exception data", e)
                                }
                            }
                        // Built from both parsed values, either of which may be null, and passed
                        // on to whichever next step runs.
                        val authState = net.openid.appauth.a_2(response, authException)
                        // A present authorization exception takes precedence over any response,
                        // and the flow ends with an error.
                        if (authException != null) {
                            activity.finishWithError(AuthException("Custom tab result authorization error", authException))
                        } else {
                            val endpointsConfiguration: ClientEndpointsConfiguration? = activity.endpointsConfiguration
                            // Without a stored endpoints configuration, the endpoints are first
                            // discovered from the credential's autodiscovery URL and environment,
                            // with the activity and authState handed to an AutoDiscoveryHandler;
                            // with one, the code is exchanged directly.
                            if (endpointsConfiguration == null) {
                                val helper = AutoDiscoveryHelper
                                val clientCredential: ClientCredential = activity.mClientCredential

                                val uri = Uri.parse(clientCredential.autodiscoveryUrl)
                                val clientCredential1: ClientCredential = activity.mClientCredential

                                val environment = clientCredential1.environment
                                val autoDiscoveryHandler = AutoDiscoveryHandler(activity, authState)
                                helper.performAutoDiscovery(uri, environment, autoDiscoveryHandler)
                            } else {
                                val clientCredential: ClientCredential = activity.mClientCredential

                                activity.exchangeAuthCode(activity, endpointsConfiguration, clientCredential, authState)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    override fun beginTransaction(): Any? {
        val sq = target as SQLiteDatabase
        // Opens a transaction on the target database and returns null; ending it is left to the
        // caller.
        sq.beginTransaction()
        return null
    }

    override fun onTaskComplete(taskComplete: Task<*>): Any? {
        // Kind 11 forwards a task outcome to a TaskSource; any other kind runs remote-config
        // activation and returns a Boolean.
        when (kind) {
            11 -> {
                val taskSource = target as TaskSource
                // When m() is true the value of j() becomes the source's result; otherwise a
                // non-null i() becomes its exception, and if i() is null the source is left
                // untouched.
                if (taskComplete.m()) {
                    taskSource.setResult(taskComplete.j())
                } else if (taskComplete.i() != null) {
                    taskSource.setException(taskComplete.i())
                }
                return null
            }
            else -> {
                val instance = target as RemoteConfigClient
                var success = false
                // Nothing happens unless m() is true; otherwise false is returned.
                if (taskComplete.m()) {
                    val settings = instance.cache
                    synchronized(settings) {
                        // The cached task is replaced with a completed one holding null, under the
                        // cache's lock, and the storage file is then deleted under the storage's
                        // lock, both before the response is read.
                        settings.cachedTask = TaskResults.of(null)
                    }
                    val cacheClient = settings.storage
                    synchronized(cacheClient) { cacheClient.context.deleteFile(cacheClient.fileName) }
                    val fetchResponse = taskComplete.j() as com.google.firebase.remoteconfig.internal.b_2?
                    if (fetchResponse != null) {
                        val experiments: JSONArray = fetchResponse.d
                        val client = instance.experimentClient
                        // Experiments are replaced only when an experiment client exists; a parse
                        // failure is logged as an error and an update failure as a warning, and
                        // neither stops the rollout step below.
                        if (client != null) {
                            try {
                                client.replaceAll(RemoteConfigClient.parseExperiments(experiments))
                            } catch (ex: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex)
                            } catch (ex: ExperimentException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex)
                            }
                        }
                        val handler = instance.rollouts
                        try {
                            // Assignments are converted once and a DispatchRunnable with code 12
                            // is queued on the executor for each subscriber, so notification runs
                            // asynchronously; a ConfigException thrown by convert means no
                            // subscriber is notified.
                            val rolloutAssignments = handler.converter.convert(fetchResponse)
                            for (rolloutsStateSubscriber in handler.subscribers) {
                                handler.executor.execute(DispatchRunnable(12, rolloutsStateSubscriber, rolloutAssignments))
                            }
                        } catch (pe: ConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                pe
                            )
                        }
                        success = true
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                        // A null response also returns true, so false only ever comes from m()
                        // being false.
                        success = true
                    }
                }
                return success
            }
        }
    }

    override fun get(): Any {
        // Indexes documents group by group and returns how many documents were written in this
        // pass.
        val backfiller = target as BackfillRunner
        val indexManager = backfiller.indexManagerProvider
        val getCollectionParentsBatch = indexManager.get()
        val processCollections: MutableSet<String> = HashSet()

        // The budget counts documents, not groups: each group's fetch is capped by what remains,
        // and the number written is subtracted after each group.
        val initialParentCount = backfiller.maxDocumentsToProcess
        var remainingCollectionsToProcess = initialParentCount
        while (remainingCollectionsToProcess > 0) {
            val collectionParent = getCollectionParentsBatch.nextCollectionGroupToUpdate()
            // The pass stops when no group is offered or when a group comes back a second time, so
            // no group is processed twice in one call.
            if (collectionParent == null || processCollections.contains(collectionParent)) {
                break
            }
            DebugLog.debug("IndexBackfiller", "Processing collection: %s", collectionParent)
            val indexStore = indexManager.get()
            val documentsView = backfiller.documentsViewProvider.get()
            val existingOffset = indexStore.getMinOffset(collectionParent)
            val nextDocuments: MutableMap<DocKey, MutableDoc> =
                documentsView.remoteDocuments.getAll(collectionParent, existingOffset, remainingCollectionsToProcess)
            val overlays: MutableMap<DocKey, Overlay> =
                if (remainingCollectionsToProcess - nextDocuments.size > 0) {
                    documentsView.overlayStore.getOverlays(
                        existingOffset.largestBatchId,
                        remainingCollectionsToProcess - nextDocuments.size,
                        collectionParent
                    )
                } else {
                    HashMap()
                }
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // An overlay whose key was not fetched adds an entry: a patch uses the stored
                // remote document, any other mutation an empty document for the key.
                if (!nextDocuments.containsKey(overlay.getMutation().key)) {
                    val key = overlay.getMutation().key
                    nextDocuments[key] =
                        if (overlay.getMutation() is PatchMutation) documentsView.remoteDocuments.get(key) else MutableDoc.emptyFor(key)
                }
                // Tracks the highest batch id among all overlays, staying at -1 when there are
                // none.
                largestBatchId = Math.max(largestBatchId, overlay.getLargestBatchId())
            }
            // Overlays still missing for any collected key are filled before the views are
            // computed, and no key is excluded from the computation.
            documentsView.fillMissingOverlays(overlays, nextDocuments.keys)
            val overlayedDocuments = documentsView.computeViews(nextDocuments, overlays, Collections.emptySet())
            var documents: SortedMapView<DocKey, Doc> = Documents.EMPTY
            for (entry in overlayedDocuments.entries) {
                documents = documents.insert(entry.key, entry.value.document)
            }
            indexStore.updateIndexEntries(documents)

            // The new offset is the largest offset of the written documents
            var maxOffset: ReadOffset = existingOffset
            for (entry in documents) {
                val offset = IndexSpec.Offsets.fromDocument(entry.value)
                if (offset.compareTo(maxOffset) > 0) {
                    maxOffset = offset
                }
            }
            val newOffset = ReadOffset(
                maxOffset.readTime,
                maxOffset.documentKey,
                Math.max(largestBatchId, existingOffset.largestBatchId)
            )
            DebugLog.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            indexStore.updateCollectionGroup(collectionParent, newOffset)
            // Documents written, including those added from overlays, are subtracted, e.g. a
            // budget of 50 with 18 written leaves 32 for the next group.
            remainingCollectionsToProcess -= documents.size()
            processCollections.add(collectionParent)
        }
        // The number processed is the budget minus what is left, e.g. 50 - 32 = 18.
        return initialParentCount - remainingCollectionsToProcess
    }

    override fun execute(): Any? {
        when (kind) {
            // Kind 3 returns the maintenance result; other kinds schedule each active context with
            // the value 1 and return null.
            3 -> return (target as EventStoreHandle).runMaintenance()
            else -> {
                val initializer = target as SchedulerInitializer
                for (context in initializer.store.activeContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Kind 0 casts the target to ColorSpace.Rgb, so a non-RGB space fails at the cast; other kinds
     * evaluate a piecewise curve from the delegate's parameters.
     */
    override fun applyTransfer(x: Double): Double {
        when (kind) {
            0 -> {
                val space = target as ColorSpace
                return (space as ColorSpace.Rgb).oetf.applyAsDouble(x)
            }
            else -> {
                val delegate = target as TransferFunction
                // The split point is breakpoint times linearSlope, e.g. breakpoint 0.1 and
                // linearSlope 4 give 0.4; x = 0.2 then returns 0.2 / 4 = 0.05.
                val threshold = delegate.breakpoint * delegate.linearSlope
                val gammaInverse = 1.0 / delegate.gamma
                // Above the split, gamma 2, offset 0.1 and scale 0.8 map x = 0.81 to (0.9 - 0.1) /
                // 0.8 = 1.0.
                return if (x >= threshold) {
                    (Math.pow(x, gammaInverse) - delegate.offset) / delegate.scale
                } else {
                    x / delegate.linearSlope
                }
            }
        }
    }

    override fun onAvailable(provider: ComponentProvider) {
        val holder = target as NativeComponentHolder
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The provider's component is cast and stored in the holder's reference, replacing any
        // earlier value.
        val component = provider.get() as NativeComponent
        holder.component.set(component)
    }

    override fun onFailure(e: Exception) {
        // The tracker and the exception are passed unchanged to
        // ICatLocationManager.handleLocationFailure.
        ICatLocationManager.handleLocationFailure(target as LocationTracker, e)
    }
}
