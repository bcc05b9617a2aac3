/*
 * Groups Android resource ids from the app's R class into nested holder classes. The rest of this
 * package can then refer to colors, drawables, dimensions, view ids, layouts, strings and
 * styleable attributes through these names instead of the resource names. Every member is a static
 * final int or int array assigned directly from R, and there is no logic or other state. Several
 * names point at the same resource, so retargeting one entry does not change the others that share
 * its value.
 */
package com.sylebex.resources;

import com.collision.R;

/**
 * Holds the resource ids that this package reads under its own names.
 */
public final class AppResources {
  /**
   * defaultColor and ColorRes.primaryColor both read R.color.primary, so retargeting one leaves
   * the other on the old color.
   */
  public static final class AVColorImpl {
    public static final int defaultColor = R.color.primary;
  }
  /**
   * Fields hold drawable ids. noResults and search resolve to the same drawable, ic_search_empty.
   */
  public static final class AVDrawableImpl {
    public static final int attendees = R.drawable.ic_chat_people;
    public static final int blockedUsers = R.drawable.user_image_error;
    public static final int chat = R.drawable.ic_chat_bubble;
    public static final int companies = R.drawable.ic_company_outline;
    public static final int connections = R.drawable.ic_connect_connected;
    public static final int meetings = R.drawable.ic_calendar_event_selected;
    public static final int noResults = R.drawable.ic_search_empty;
    public static final int notifications = R.drawable.notification_icon;
    public static final int schedule = R.drawable.ic_chat_schedule;
    public static final int search = R.drawable.ic_search_empty;
    public static final int timeslots = R.drawable.ic_calendar_event_unselected;
  }
  /**
   * Color and ColorRes both hold color resource ids. Splitting them into two holders makes no
   * difference to the type of the values.
   */
  public static final class Color {
    public static final int bannerBackgroundColor = R.color.surface;
    public static final int bannerTitleColor = R.color.text_primary;
  }
  public static final class ColorRes {
    public static final int accentColor = R.color.accent;
    public static final int primaryColor = R.color.primary;
    public static final int snackbarAction = R.color.white;
    public static final int snackbarFailure = R.color.failure;
    public static final int snackbarNone = R.color.on_surface;
    public static final int snackbarSuccess = R.color.success;
    public static final int snackbarWarning = R.color.warning;
    /**
     * swipeActionTextColor and snackbarAction both read R.color.white.
     */
    public static final int swipeActionTextColor = R.color.white;
  }
  /**
   * Dimen and DimenRes hold dimension resource ids, which must be resolved through Resources to
   * get a pixel size.
   */
  public static final class Dimen {
    public static final int bottomMargin = R.dimen.banner_bottom_margin;
    public static final int dotDiameter = R.dimen.dot_diameter;
    public static final int dotSpacing = R.dimen.dot_spacing;
  }
  public static final class DimenRes {
    public static final int snackbarBottomOffset = R.dimen.snackbar_bottom_offset;
  }
  /**
   * View ids. A lookup with one of these returns null unless the inflated view hierarchy contains
   * a view with that id.
   */
  public static final class Id {
    public static final int bannerBottomMargin = R.id.bannerBottomMargin;
    public static final int bannerOverlay = R.id.bannerOverlay;
    public static final int bannerRecycler = R.id.bannerRecycler;
    public static final int bannerTitle = R.id.bannerTitle;
  }
  public static final class Layout {
    public static final int bannerView = R.layout.banner_view;
  }
  /**
   * String resource ids. Most point at strings whose resource names start with empty_, while
   * dismiss and swipeActionText do not.
   */
  public static final class StringIds {
    public static final int attendeesListMessage = R.string.empty_attendees_list_message;
    public static final int attendeesTitle = R.string.empty_attendees_title;
    public static final int blockedUsersTitle = R.string.empty_blocked_users_title;
    public static final int calendarEventAttendanceSearchMessage = R.string.empty_calendar_event_attendance_search_message;
    public static final int calendarEventAttendanceSearchTitle = R.string.empty_calendar_event_attendance_search_title;
    public static final int chatChannelSearchMessage = R.string.empty_chat_channel_search_message;
    public static final int chatChannelSearchTitle = R.string.empty_chat_channel_search_title;
    public static final int chatDisabledMessage = R.string.empty_chat_disabled_message;
    public static final int chatEmptyMessage = R.string.empty_chat_empty_message;
    public static final int chatErrorMessage = R.string.empty_chat_error_message;
    public static final int chatErrorTitle = R.string.empty_chat_error_title;
    public static final int chatTitle = R.string.empty_chat_title;
    public static final int defaultMessageArgument = R.string.empty_default_message_argument;
    public static final int dismiss = R.string.dismiss;
    public static final int myConnectionsMessage = R.string.empty_my_connections_message;
    public static final int myMeetingsMessage = R.string.empty_my_meetings_message;
    public static final int notificationsMessage = R.string.empty_notifications_message;
    public static final int notificationsTitle = R.string.empty_notifications_title;
    public static final int perksMessage = R.string.empty_perks_message;
    public static final int perksTitle = R.string.empty_perks_title;
    public static final int personalScheduleTitle = R.string.empty_personal_schedule_title;
    public static final int scheduleMessage = R.string.empty_schedule_message;
    public static final int searchInitialTitle = R.string.empty_search_initial_title;
    public static final int searchNoResultsMessage = R.string.empty_search_no_results_message;
    public static final int searchNoResultsTitle = R.string.empty_search_no_results_title;
    public static final int swipeActionText = R.string.notes_swipe_action_delete;
    public static final int timeslotsMessage = R.string.empty_timeslots_message;
    public static final int timeslotsTitle = R.string.empty_timeslots_title;
  }
  /**
   * BannerView is the attribute array to pass when obtaining styled attributes. Each int below is
   * an index into the resulting TypedArray, not a resource id, so reading an index against a
   * different array gives the wrong attribute.
   */
  public static final class Styleable {
    public static final int[] BannerView = R.styleable.BannerView;
    public static final int autoScrollInterval = R.styleable.BannerView_autoScrollInterval;
    public static final int background = R.styleable.BannerView_android_background;
    public static final int displayOverlay = R.styleable.BannerView_displayOverlay;
    public static final int loopingEnabled = R.styleable.BannerView_loopingEnabled;
    public static final int overlayColor = R.styleable.BannerView_overlayColor;
    public static final int overlayTitle = R.styleable.BannerView_overlayTitle;
  }
  /**
   * Lower-case id is a separate class from Id above, although both take their values from R.id.
   */
  public static final class id {
    public static final int title = R.id.title;
  }
}
