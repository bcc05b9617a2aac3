package com.sylebex.core.models.channel.message;

import com.sylebex.core.models.Identified;
import com.stfalcon.chatkit.a.a.a_2;

/**
 * Combines Identified and a_2 without adding members.
 */
public interface DialogItem extends Identified, a_2 {
}
