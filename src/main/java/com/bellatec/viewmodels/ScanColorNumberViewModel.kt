package com.bellatec.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellatec.R
import com.bellatec.analytics.Analytics
import com.bellatec.model.color.Color
import com.bellatec.repository.color.ColorRepository
import com.bellatec.utility.BellaTecSharedPrefs_
import io.realm.Realm

/** Looks a colour up by the number read off a chip (typed in here, there is no camera OCR). */
class ScanColorNumberViewModel(
    private val analytics: Analytics,
    private val colorRepository: ColorRepository,
    @Suppress("unused") private val prefs: BellaTecSharedPrefs_
) : ViewModel() {

    /** The colour found for the last number; null when none matched. */
    val foundColor = MutableLiveData<Color?>()

    fun findColor(colorNumber: String) {
        // Only the id leaves the block: the Realm instance is closed when the block ends, so a
        // managed result could not be read afterwards. The number is trimmed, and with several
        // matches the first one wins.
        val id = Realm.getDefaultInstance().use { realm ->
            realm.where(Color::class.java).equalTo("colorNumber", colorNumber.trim()).findFirst()?.id
        }
        // Posts null when nothing matched, so observers also hear about a miss. The colour comes
        // back as an unmanaged copy from the repository, usable after the Realm above is closed.
        foundColor.value = id?.let { colorRepository.getUnmanagedColorById(it) }
        // Logged on every lookup, whether or not a colour was found.
        analytics.logEvent(R.string.analytics_event_name_scan_color_number)
    }
}
