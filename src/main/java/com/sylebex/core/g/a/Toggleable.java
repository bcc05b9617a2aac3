/*
 * An object whose enabled flag can be set and read back.
 */
package com.sylebex.core.g.a;

public interface Toggleable {
    void setEnabled(boolean enabled);
    boolean isEnabled();
}
