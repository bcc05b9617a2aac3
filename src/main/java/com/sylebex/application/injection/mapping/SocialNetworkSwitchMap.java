package com.sylebex.application.injection.mapping;

import com.sylebex.core.models.profile.social.SocialNetwork;

public final class SocialNetworkSwitchMap {
  // Maps each social network's ordinal to its case index.
  public static final int[] SOCIAL_NETWORK_CASES = new int[SocialNetwork.values().length];

  static {
    // Case indices start at 1 because 0 is the array default, which any network not listed here
    // keeps, so it matches no case.
    SOCIAL_NETWORK_CASES[SocialNetwork.TWITTER.ordinal()] = 1;
    SOCIAL_NETWORK_CASES[SocialNetwork.FACEBOOK.ordinal()] = 2;
    SOCIAL_NETWORK_CASES[SocialNetwork.GITHUB.ordinal()] = 3;
    SOCIAL_NETWORK_CASES[SocialNetwork.LINKEDIN.ordinal()] = 4;
    SOCIAL_NETWORK_CASES[SocialNetwork.ANGELLIST.ordinal()] = 5;
    SOCIAL_NETWORK_CASES[SocialNetwork.CRUNCHBASE.ordinal()] = 6;
    SOCIAL_NETWORK_CASES[SocialNetwork.INSTAGRAM.ordinal()] = 7;
  }
}
