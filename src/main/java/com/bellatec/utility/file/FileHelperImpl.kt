/*
 * Keeps the given Context; FileHelper declares no members, so nothing more is required.
 */
package com.bellatec.utility.file

import android.content.Context

class FileHelperImpl(val context: Context) : FileHelper
