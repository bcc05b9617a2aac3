package com.sylebex.ui.common.attendance

import com.sylebex.core.models.category.Category
import com.sylebex.core.models.contact.Attendance

/**
 * Wraps an Attendance with a flag that defaults to false and an optional status Category.
 */
class AttendanceItem(val attendance: Attendance, val flagged: Boolean = false, val status: Category? = null)
