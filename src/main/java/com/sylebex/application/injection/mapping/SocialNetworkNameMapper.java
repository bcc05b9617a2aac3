/*
 * Turns a social network into the name that analytics events report, picking the case by looking
 * up the network's ordinal in a switch table. A null network fails at ordinal().
 */
package com.sylebex.application.injection.mapping;

import com.sylebex.core.models.social.NetworkType;

/**
 * Maps a social network to the name that analytics events report for it.
 */
public final class SocialNetworkNameMapper {

  public String map(NetworkType networkType) {
    switch (SocialNetworkSwitchMap.SOCIAL_NETWORK_CASES[networkType.ordinal()]) {
      case 1:
        return "Twitter";
      case 2:
        return "Facebook";
      case 3:
        return "GitHub";
      case 4:
        return "LinkedIn";
      case 5:
        return "AngelList";
      case 6:
        return "Crunchbase";
      case 7:
        return "Instagram";
      default:
        // Any table value outside one to seven ends here, so a network with no case throws.
        throw new IllegalArgumentException("Unknown social network: " + networkType);
    }
  }
}
