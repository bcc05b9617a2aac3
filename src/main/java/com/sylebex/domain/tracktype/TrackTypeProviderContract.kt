/*
 * Combines Resettable with a ListProvider of Tag into one provider contract.
 */
package com.sylebex.domain.tracktype

import com.sylebex.core.models.tag.Tag
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider

interface TrackTypeProviderContract : Resettable, ListProvider<Tag>
