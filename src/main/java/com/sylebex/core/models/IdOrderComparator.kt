package com.sylebex.core.models

// Orders items by the position of their id in idOrder.
class IdOrderComparator(private val idOrder: List<String>) : Comparator<Identified> {
    /**
     * Ids missing from idOrder get index -1 and sort before every listed id. Each comparison scans
     * the list.
     */
    override fun compare(o1: Identified, o2: Identified) =
            idOrder.indexOf(o1.id).compareTo(idOrder.indexOf(o2.id))
}
