/*
 * injectHeader only writes the given RemoteConfigController into the PeopleFragment's
 * remoteConfigController field, with no check on the value.
 */
package com.sylebex.ui.feature.home.people;

import com.sylebex.domain.config.RemoteConfigController;

public final class PeopleFragmentInjector {
    public static void injectHeader(PeopleFragment instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }
}
