/*
 * Sets four dependencies on the ConnectionsFragment of the connections package: a String-keyed map
 * of ConnectionConfig, the remote config controller, an image loader and a permission-denied
 * presenter.
 */
package com.sylebex.ui.feature.home.people.connections;

import com.sylebex.data.connection.ConnectionConfig;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

import java.util.Map;

public final class PeopleInjector {
    /**
     * The field keeps the same map reference the caller passed, so later changes the caller makes
     * to that map are seen by the fragment.
     */
    public static void injectConfigMap(ConnectionsFragment instance, Map<String, ConnectionConfig> map) {
        instance.configMap = map;
    }

    public static void injectRemoteConfigController(ConnectionsFragment instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }

    public static void injectImageLoader(ConnectionsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPermissionDeniedHelper(ConnectionsFragment instance, PermissionDeniedPresenter permissionDeniedPresenter) {
        instance.permissionDeniedHelper = permissionDeniedPresenter;
    }
}
