// Stand-in for Firebase Realtime Database: the tree is read from the JSON file named by -Dfirebase.database.file.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() { return new DatabaseReference(); }

    /**
     * An unset property gives no data; a failed read throws RuntimeException rather than calling
     * onCancelled.
     */
    Object readTree() {
        String file = System.getProperty("firebase.database.file");
        if (file == null) return null;
        try (Reader reader = new FileReader(file)) {
            return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(reader, Object.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
