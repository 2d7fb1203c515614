// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore; not served here): a
// collection with filters, run over the documents that FirebaseFirestore read from its data file.
// Only the filter the app uses, whereGreaterThan, is here.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class Query {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firestore");
        thread.setDaemon(true);
        return thread;
    });

    interface Filter {
        boolean matches(Map<String, Object> fields);
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    /**
     * Keeps the documents whose field is greater than the value. As in Firestore, values compare
     * only within one type order (numbers, strings, timestamps, booleans); a document without the
     * field, or with a value of another type, is left out.
     */
    public Query whereGreaterThan(String field, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(fields -> {
            Integer order = compare(fields.get(field), value);
            return order != null && order > 0;
        });
        return new Query(firestore, collectionPath, Collections.unmodifiableList(more));
    }

    /**
     * Runs the query and hands the result to the listener on the main thread. The data file does
     * not change while the app runs, so the first snapshot is also the last.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        AtomicBoolean removed = new AtomicBoolean(false);
        Handler main = new Handler(Looper.getMainLooper());
        BACKGROUND.execute(() -> {
            QuerySnapshot snapshot = null;
            FirebaseFirestoreException error = null;
            try {
                snapshot = run();
            } catch (FirebaseFirestoreException e) {
                error = e;
            }
            QuerySnapshot result = snapshot;
            FirebaseFirestoreException failure = error;
            main.post(() -> {
                if (!removed.get()) {
                    listener.onEvent(result, failure);
                }
            });
        });
        return () -> removed.set(true);
    }

    private QuerySnapshot run() throws FirebaseFirestoreException {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.documents(collectionPath).entrySet()) {
            boolean matches = true;
            for (Filter filter : filters) {
                if (!filter.matches(document.getValue())) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                documents.add(new DocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        return new QuerySnapshot(documents);
    }

    /** Orders two values of the same Firestore type; null when they can't be compared. */
    private static Integer compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            if ((left instanceof Long || left instanceof Integer) && (right instanceof Long || right instanceof Integer)) {
                return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
            }
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof String && right instanceof String) {
            return ((String) left).compareTo((String) right);
        }
        if (left instanceof Timestamp && right instanceof Timestamp) {
            return ((Timestamp) left).compareTo((Timestamp) right);
        }
        if (left instanceof Boolean && right instanceof Boolean) {
            return Boolean.compare((Boolean) left, (Boolean) right);
        }
        return null;
    }
}
