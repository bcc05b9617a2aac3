/*
 * Marker type for data syncers that take part in session disposal.
 */
package com.sylebex.data.session

import com.sylebex.data.DataSyncer

interface SessionDisposable: DataSyncer
