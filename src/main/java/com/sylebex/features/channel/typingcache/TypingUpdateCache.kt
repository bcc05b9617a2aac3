/*
 * Key-value store holding the last typing update per channel id, read and written by
 * ChatTypingUpdates.
 */
package com.sylebex.features.channel.typingcache

import com.sylebex.core.models.channel.ChannelEvent as TypingUpdate
import com.sylebex.data.cache.KeyValueCache

class TypingUpdateCache : KeyValueCache<String, TypingUpdate>()
