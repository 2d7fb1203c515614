/*
 * Wraps a Firestore ListenerRegistration as an RxJava Cancellable, so ending the stream it is
 * attached to hands the registration captured at construction to
 * FirestoreRepositoryImplementation.Companion.stopListener.
 */
package com.brinono.icat.club;

import com.google.firebase.firestore.ListenerRegistration;

public final class FirestoreCancelHandler implements io.reactivex.rxjava3.functions.Cancellable {
    public final ListenerRegistration registration;

    public FirestoreCancelHandler(ListenerRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void cancel() {
        FirestoreRepositoryImplementation.Companion.stopListener(this.registration);
    }
}
