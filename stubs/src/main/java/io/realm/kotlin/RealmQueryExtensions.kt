// Stand-in for Realm's Kotlin extensions (io.realm.kotlin): the oneOf filter on a query of the in-memory
// store (io.realm.Realm).
package io.realm.kotlin

import io.realm.Case
import io.realm.RealmQuery

/** Keeps the objects whose [field] equals one of [values], compared with the given [casing]. */
fun <E> RealmQuery<E>.oneOf(field: String, values: Array<String>, casing: Case): RealmQuery<E> =
    `in`(field, values, casing)
