package com.bellatec.viewmodels.about

import androidx.lifecycle.ViewModel
import com.bellatec.utility.BellaTecSharedPrefs_
import com.evdarex.service.EvdarexServices
import com.evdarex.service.dictionary.EvdarexServiceType

/**
 * Internal QA screen: switches the backend the services talk to, and keeps the choice.
 */
class QADashboardViewModel(
    private val evdarexServices: EvdarexServices,
    private val prefs: BellaTecSharedPrefs_
) : ViewModel() {

    val serviceTypes: List<EvdarexServiceType> = EvdarexServiceType.values().toList()

    // The type is held statically, so any instance tells the current one.
    fun currentServiceType(): EvdarexServiceType? = evdarexServices.evdarexServiceType

    fun selectServiceType(position: Int) {
        // position indexes declaration order of EvdarexServiceType; a position outside it throws.
        val type = serviceTypes[position]
        if (type == currentServiceType()) return
        // The name is stored, so the choice can be read back with valueOf after a restart.
        prefs.selectedEvdarexServiceType().put(type.name)
        evdarexServices.setEvdarexServiceType(type)
    }
}
