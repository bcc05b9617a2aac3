/*
 * Holds a lookup table from NetworkType ordinals to small int case labels, so that a switch can
 * branch on plain ints.
 */
package com.sylebex.application.injection.mapping;

import com.sylebex.core.models.social.NetworkType;

public final class SocialNetworkSwitchMap {
  // Maps each social network's ordinal to its case index.
  public static final int[] SOCIAL_NETWORK_CASES = new int[NetworkType.values().length];

  static {
    // The seven listed constants receive labels 1 through 7; any other NetworkType keeps Java's
    // default of 0 and matches none of them.
    SOCIAL_NETWORK_CASES[NetworkType.TWITTER.ordinal()] = 1;
    SOCIAL_NETWORK_CASES[NetworkType.FACEBOOK.ordinal()] = 2;
    SOCIAL_NETWORK_CASES[NetworkType.GITHUB.ordinal()] = 3;
    SOCIAL_NETWORK_CASES[NetworkType.LINKEDIN.ordinal()] = 4;
    SOCIAL_NETWORK_CASES[NetworkType.ANGELLIST.ordinal()] = 5;
    SOCIAL_NETWORK_CASES[NetworkType.CRUNCHBASE.ordinal()] = 6;
    SOCIAL_NETWORK_CASES[NetworkType.INSTAGRAM.ordinal()] = 7;
  }
}
