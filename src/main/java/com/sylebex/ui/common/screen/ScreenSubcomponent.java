package com.sylebex.ui.common.screen;

/**
 * The screen-scoped part of the graph that builds the use cases of one screen: each of them new on every request,
 * from the app-wide and screen-wide providers. AppComponentImpl's screen component holds one.
 */
public interface ScreenSubcomponent {
}
