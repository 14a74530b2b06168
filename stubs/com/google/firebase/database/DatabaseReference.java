// Stand-in for Firebase's DatabaseReference (the root of the stand-in tree).
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference() { super(null, null); }
}
