/*
 * Returns the default Realm instance each time it is invoked.
 */
package com.bellatec.repository.database

import io.realm.Realm

class RealmInstanceProvider {
    operator fun invoke(): Realm = Realm.getDefaultInstance()
}
