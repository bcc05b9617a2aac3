package com.sylebex.core.models.channel.message;

import com.sylebex.core.models.Identified;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * Combines Identified and IDialog without adding members.
 */
public interface DialogItem<MESSAGE extends IMessage> extends Identified, IDialog<MESSAGE> {
}
