/*
 * Joins the names of attendees that have a profile with commas, each name followed by a space and
 * its company passed through format.
 */
package com.sylebex.core.models.contact

fun List<Attendance>.buildAttendancesText(format: String): String{

    val ret = StringBuilder()

    // Filtering before indexing makes index 0 the first named attendee, so no leading comma
    // appears.
    this.filter { it.person != null }
        .onEachIndexed { index, attendance ->

        if (index > 0)
            ret.append(", ")

        ret.append(attendance.person!!.name)
        .append(" ")
        val company = attendance.person!!.companyName

        if (!company.isNullOrEmpty())
             ret.append(String.format(format, company))

    }

    return ret.toString()

}
