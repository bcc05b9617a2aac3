package com.sylebex.ui.common.search;

/**
 * Module handed to AppComponentImpl.plus for a SearchFilterComponent, and owned by each activity
 * component. It provides no bindings of its own.
 */
public final class SearchFilterModule {
}
