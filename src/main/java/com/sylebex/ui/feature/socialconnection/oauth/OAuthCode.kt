/*
 * Holds the authorization code text cut from a redirect URL.
 */
package com.sylebex.ui.feature.socialconnection.oauth

class OAuthCode(val code: String)
