/*
 * Specializes RefreshListUseCase to Tag lists backed by the track type provider, and adds no
 * members.
 */
package com.sylebex.domain.tracktype.impl

import com.sylebex.core.models.tag.Tag
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.tracktype.TrackTypeProviderContract

class TrackTypeStore constructor(trackTypeProviderContract: TrackTypeProviderContract) : RefreshListUseCase<Tag>(trackTypeProviderContract)
