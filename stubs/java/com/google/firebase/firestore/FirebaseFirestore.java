// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore; not served here).
// There is no Firestore backend on this machine: the database is read once from the app's asset
// "firestore.json" (src/main/assets/firestore.json), and queries run over it here. The file maps
// collection names to documents by id, each document a JSON object of fields:
//
//   { "banners": { "banner-1": { "sort_order": 1, "end_date_ms": 4102444800000,
//                                "end_date": {"__timestamp": "2100-01-01T00:00:00Z"}, ... } },
//     "benefits": { ... }, "events": { ... } }
//
// JSON whole numbers become Long, other numbers Double, arrays List, objects Map; an object whose
// only key is "__timestamp" becomes a com.google.firebase.Timestamp (the value: seconds since the
// epoch, or a UTC time written yyyy-MM-dd'T'HH:mm:ss'Z'). A missing asset is an empty database.
package com.google.firebase.firestore;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    static final String TAG = "Firestore";
    static final String DATA_ASSET = "firestore.json";
    private static final String TIMESTAMP_KEY = "__timestamp";

    private static FirebaseFirestore instance;

    private final Context context;
    private Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore(Context context) {
        this.context = context;
    }

    /** The instance of the default app; needs FirebaseApp.initializeApp to have run. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // Unlike Cloud Firestore, which also takes a nested collection path with an odd number of
        // segments such as "a/b/c", this stub rejects any path containing a slash, so only
        // top-level collections of the data file can be reached.
        if (collectionPath == null || collectionPath.isEmpty() || collectionPath.contains("/")) {
            throw new IllegalArgumentException("Invalid collection path: " + collectionPath);
        }
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of a collection, id to fields, in file order; loads the data file on first use. */
    synchronized Map<String, Map<String, Object>> documents(String collectionPath) throws FirebaseFirestoreException {
        if (collections == null) {
            collections = load();
        }
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents != null ? documents : Collections.<String, Map<String, Object>>emptyMap();
    }

    private Map<String, Map<String, Map<String, Object>>> load() throws FirebaseFirestoreException {
        Map<String, Map<String, Map<String, Object>>> result = new LinkedHashMap<>();
        String text;
        try (InputStream input = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "No asset " + DATA_ASSET + ": every collection is empty");
            return result;
        } catch (IOException e) {
            throw new FirebaseFirestoreException("Could not read " + DATA_ASSET,
                    FirebaseFirestoreException.Code.DATA_LOSS, e);
        }
        try {
            JSONObject root = new JSONObject(text);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String collectionName = names.next();
                JSONObject documentsJson = root.getJSONObject(collectionName);
                Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
                for (Iterator<String> ids = documentsJson.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    Object fields = convert(documentsJson.getJSONObject(id));
                    if (!(fields instanceof Map)) {
                        throw new JSONException("Document " + collectionName + "/" + id + " is not an object of fields");
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) fields;
                    documents.put(id, map);
                }
                result.put(collectionName, documents);
            }
        } catch (JSONException | ParseException e) {
            throw new FirebaseFirestoreException("Malformed " + DATA_ASSET + ": " + e.getMessage(),
                    FirebaseFirestoreException.Code.DATA_LOSS, e);
        }
        return result;
    }

    private static Object convert(Object json) throws JSONException, ParseException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.length() == 1 && object.has(TIMESTAMP_KEY)) {
                return timestamp(object.get(TIMESTAMP_KEY));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json;
    }

    private static Timestamp timestamp(Object value) throws ParseException {
        if (value instanceof Number) {
            double seconds = ((Number) value).doubleValue();
            long whole = (long) Math.floor(seconds);
            return new Timestamp(whole, (int) Math.round((seconds - whole) * 1e9) % 1_000_000_000);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = format.parse(String.valueOf(value));
        return new Timestamp(Math.floorDiv(date.getTime(), 1000L), 0);
    }
}
