// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference: a location in the
// database, queried as a whole (see Query).
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }
}
