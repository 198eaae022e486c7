// Stand-in for Firebase Realtime Database (com.google.firebase.database) written for this project: writes are kept in memory.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

class FirebaseDatabase private constructor() {
    /** Values written so far, by path such as "reports/key" (for tests). */
    val values: MutableMap<String, Any?> = ConcurrentHashMap()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString.trim('/') else path + "/" + pathString.trim('/'))

    /**
     * Values are keyed by exact path only: unlike Firebase, writing or removing a parent leaves
     * the values stored under its child paths as they were.
     */
    fun setValue(value: Any?): Task<Void?> {
        if (value == null) database.values.remove(path) else database.values[path] = value
        return Tasks.forResult(null)
    }
}

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
