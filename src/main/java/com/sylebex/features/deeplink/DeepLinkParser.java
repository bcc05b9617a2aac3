package com.sylebex.features.deeplink;

/**
 * Activity-scoped deep-link binding of the component. The graph only holds its provider; no
 * caller uses a member of it.
 */
public interface DeepLinkParser {
}
