// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore; not
// served here): the error a snapshot listener gets, here when the data file can't be read.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        DATA_LOSS
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code, Throwable cause) {
        super(detailMessage, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
