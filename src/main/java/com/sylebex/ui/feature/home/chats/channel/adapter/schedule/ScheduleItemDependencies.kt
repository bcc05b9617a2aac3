/*
 * Lets schedule item holders receive a date formatter and an attachment manager after
 * construction, as settable properties.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.schedule

import com.sylebex.data.DateFormatter
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager

interface ScheduleItemDependencies {

    var dateUtils: DateFormatter

    var attachmentDownloadController: AttachmentManager
}
