package com.sylebex.ui.common.search;

/**
 * Subcomponent returned by AppComponentImpl.plus(SearchFilterModule). It exposes no entry points
 * of its own: it only holds the attendee, company and session filter subject providers.
 */
public interface SearchFilterComponent {
}
