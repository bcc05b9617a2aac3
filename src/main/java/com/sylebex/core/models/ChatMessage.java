/*
 * Marker interface that adds nothing beyond what Nameable declares.
 */
package com.sylebex.core.models;

import com.sylebex.core.models.schedule2.Nameable;

public interface ChatMessage extends Nameable {
}
