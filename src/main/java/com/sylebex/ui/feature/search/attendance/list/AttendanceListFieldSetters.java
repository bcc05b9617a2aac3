/*
 * Static setters give an AttendanceListFragment its image loader and soft-keyboard helper by
 * direct field writes, with no null check. Each method's own T restricts it to fragments whose
 * presenter type extends AttendanceSearchPresenter.
 */
package com.sylebex.ui.feature.search.attendance.list;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.utils.SoftKeyboardHelper;

public final class AttendanceListFieldSetters<T extends AttendanceSearchPresenter<?>> {
    public static <T extends AttendanceSearchPresenter<?>> void setImageLoader(AttendanceListFragment<T> attendanceListFragment, ImageLoader imageLoader) {
        attendanceListFragment.imageLoader = imageLoader;
    }

    public static <T extends AttendanceSearchPresenter<?>> void setHelper(AttendanceListFragment<T> attendanceListFragment, SoftKeyboardHelper softKeyboardHelper) {
        attendanceListFragment.helper = softKeyboardHelper;
    }
}
