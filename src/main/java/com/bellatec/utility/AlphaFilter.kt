/*
 * An InputFilter that lets only letters into an edit field. filter takes the inserted range, and
 * buildAlphaString keeps only the characters that Character.isLetter accepts. handleSourceReturn
 * then compares the result with the input and returns either the filtered text or null.
 */
package com.bellatec.utility

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.IntRange

class AlphaFilter: InputFilter {

    /**
     * The dest arguments are ignored, so only the new text is checked. For example, typing "a1b"
     * inserts "ab".
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int) =
        source?.subSequence(start, end).let { replaced -> replaced.handleSourceReturn(0, replaced.buildAlphaString()) }

    fun CharSequence?.buildAlphaString(): StringBuilder {
        val onlyLetters = StringBuilder().apply {
            this@buildAlphaString?.forEach {
                if (Character.isLetter(it)) append(it)
            }
        }

        return StringBuilder().apply {
            onlyLetters.forEach {
                append(it)
            }
        }
    }

    // Returns null when the source already consists of letters only, so it is accepted unchanged.
    fun CharSequence?.handleSourceReturn(@IntRange(from = 0) start: Int, builder: StringBuilder): CharSequence? = when {

        builder.toString() != this?.toString() -> {
            // If every character is stripped, as with "12", the empty builder is returned and the
            // insertion is dropped.
            if (this is SpannableStringBuilder && builder.isNotEmpty()) {
                val spannableBuilder = SpannableStringBuilder(builder)
                TextUtils.copySpansFrom(this, start, builder.length, null, spannableBuilder, 0)
                spannableBuilder
            } else {
                builder
            }
        }

        else -> null
    }
}
