@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package com.bellatec.utility

import java.util.Date

// One part of the ExtensionsKt facade; the rest is in Extensions.kt.
fun getDate() = Date()
