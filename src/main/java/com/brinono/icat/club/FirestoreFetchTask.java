/*
 * Serves two unrelated callbacks, and its five captured fields mean different things in each: b
 * attaches a Firestore collection listener for every subscriber, while g checks two installation
 * tasks and then calls a on the c_2 receiver with their results. Each instance fits one role only,
 * since the other method's casts would fail on its fields.
 */
package com.brinono.icat.club;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.c_2;

import gc.i_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.tasks.a_2;

// Holds captured arguments for either a Firestore subscription or a remote config fetch continuation.
public final class FirestoreFetchTask implements ObservableOnSubscribe, a_2 {
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object fourthArgument;

    public FirestoreFetchTask(Object receiver, Object firstArgument, Object secondArgument, Object thirdArgument,
            Object fourthArgument) {
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
    }

    /**
     * Each subscription attaches the collection listener with the captured arguments and this emitter.
     */
    @Override
    public final void b(ObservableCreate.a_2 emitter) {
        // Receiver must be a FirestoreRepositoryImplementation, the first argument a String and
        // the other three Function1 values, or a cast throws before any listener is attached.
        FirestoreRepositoryImplementation.Companion.attachCollectionListener(
                (FirestoreRepositoryImplementation)this.receiver,
                (String)this.firstArgument,
                (Function1)this.secondArgument,
                (Function1)this.thirdArgument,
                (Function1)this.fourthArgument,
                emitter);
    }

    public final Object g(Task task) {
        c_2 handler = (c_2)this.receiver;
        Task installationIdTask = (Task)this.firstArgument;
        Task installationTokenTask = (Task)this.secondArgument;
        Date date = (Date)this.thirdArgument;
        Map map = (Map)this.fourthArgument;
        int[] values = c_2.j;
        // If installationIdTask.m() is false, returns an error built from installationIdTask.i()
        // instead of throwing, and no request is made.
        if (!installationIdTask.m()) {
            return w8.k_2.d(new mc.f_2("Firebase Installations failed to get installation ID for fetch.", installationIdTask.i()));
        }
        // Checked after the ID task, so when both fail the ID message is the one reported.
        if (!installationTokenTask.m()) {
            return w8.k_2.d(new mc.f_2("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.i()));
        }
        String installationId = (String)installationIdTask.j();
        String installationToken = ((i_2)installationTokenTask.j()).a();
        try {
            c_2.a_2 response = handler.a(installationId, installationToken, date, map);
            // A non-zero response.a returns the response through w8.k_2.e without the follow-up
            // call below.
            if (response.a != 0) {
                return w8.k_2.e(response);
            }
            return handler.e.c(response.b).n(handler.c, new b1.o_2(response, 10));
        } catch (mc.g_2 exception) {
            return w8.k_2.d(exception);
        }
    }
}
