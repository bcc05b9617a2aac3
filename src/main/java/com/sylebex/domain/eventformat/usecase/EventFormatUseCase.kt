/*
 * Binds RefreshListUseCase to Label by passing the given EventFormatProvider to its constructor,
 * and adds no behaviour of its own.
 */
package com.sylebex.domain.eventformat.usecase

import com.sylebex.core.models.eventformat.Label
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.eventformat.EventFormatProvider

class EventFormatUseCase(eventFormatProviderContract: EventFormatProvider) : RefreshListUseCase<Label>(eventFormatProviderContract)
