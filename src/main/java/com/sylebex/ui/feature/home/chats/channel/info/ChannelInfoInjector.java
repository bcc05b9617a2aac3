/*
 * Sets the dialog helper on a ChannelInfoFragment by writing it straight into the fragment's
 * dialogUtils field.
 */
package com.sylebex.ui.feature.home.chats.channel.info;

import com.sylebex.ui.common.navigation.DialogHelper;

public final class ChannelInfoInjector {
    public static void injectListener(ChannelInfoFragment instance, DialogHelper helper) {
        instance.dialogUtils = helper;
    }
}
