// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore; not served
// here): a query over every document of one collection of the data file.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.emptyList());
    }
}
