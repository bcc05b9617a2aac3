/*
 * Gathers view ids and one attribute array into four nested holder classes, each field taking its
 * value from the R field named on its right. ViewIds holds most of the ids, while Id and id hold
 * two small groups and ChannelAvatarStyleable holds the ChannelAvatar array. Three fields are
 * named apart from the R ids they read: buttonWithLoader, messageEditText and Id.navHostFragment.
 * A search by R name will not find those three by field name. A field's name and its R id are
 * separate, so renaming one leaves the other as it is.
 */
package com.sylebex;

import com.collision.R;

/**
 * Holds the resource ids that the code reads under its own names; each member is the R id of the same name.
 */
public final class ResourceIds {
  /**
   * Fields are kept in ASCII order of their own names, not of the R ids they read: capitals come
   * first, then underscore (95), then lowercase (97 and up). For example, attendeeItemConnections
   * sorts before attendee_company because 'I' (73) precedes '_' (95), and buttonWithLoader sits
   * under b although it reads actionButton.
   */
  public static final class ViewIds {
    /**
     * The add and remove button ids come in matching sets by suffix: First, FirstThree, Last,
     * LastThree and Middle appear under both prefixes, while addNoteButton has no remove
     * counterpart.
     */
    public static final int addFirstButton = R.id.addFirstButton;
    public static final int addFirstThreeButton = R.id.addFirstThreeButton;
    public static final int addLastButton = R.id.addLastButton;
    public static final int addLastThreeButton = R.id.addLastThreeButton;
    public static final int addMiddleButton = R.id.addMiddleButton;
    public static final int addNoteButton = R.id.addNoteButton;
    public static final int attendeeConferenceTopicsContainer = R.id.attendeeConferenceTopicsContainer;
    public static final int attendeeItemConnections = R.id.attendeeItemConnections;
    /**
     * These three use underscores like the R ids they read; the rest of ViewIds is camel case.
     */
    public static final int attendee_company = R.id.attendee_company;
    public static final int attendee_item_name = R.id.attendee_item_name;
    public static final int attendee_item_picture = R.id.attendee_item_picture;
    public static final int avatarEditButton = R.id.avatarEditButton;
    public static final int backButton = R.id.backButton;
    public static final int bookingDetails = R.id.bookingDetails;
    /** The attendee picker's action bar, which the code also names actionButton: one bar under both names. */
    public static final int buttonWithLoader = R.id.actionButton;
    /**
     * Ten buttons follow, Accent through SecondaryRounded, each followed by an EnabledCheckbox and
     * a LoadingCheckbox id named after it, thirty fields in all, then buttonWithLoaderToolbar; a
     * new variant keeps this pattern only if it adds all three fields.
     */
    public static final int buttonWithLoaderAccentButton = R.id.buttonWithLoaderAccentButton;
    public static final int buttonWithLoaderAccentButtonEnabledCheckbox = R.id.buttonWithLoaderAccentButtonEnabledCheckbox;
    public static final int buttonWithLoaderAccentButtonLoadingCheckbox = R.id.buttonWithLoaderAccentButtonLoadingCheckbox;
    public static final int buttonWithLoaderAccentRoundedButton = R.id.buttonWithLoaderAccentRoundedButton;
    public static final int buttonWithLoaderAccentRoundedButtonEnabledCheckbox = R.id.buttonWithLoaderAccentRoundedButtonEnabledCheckbox;
    public static final int buttonWithLoaderAccentRoundedButtonLoadingCheckbox = R.id.buttonWithLoaderAccentRoundedButtonLoadingCheckbox;
    /**
     * AcceptConnection sorts after AccentRounded by character order alone, since 'p' (112) in
     * Accep follows 'n' (110) in Accen.
     */
    public static final int buttonWithLoaderAcceptConnectionButton = R.id.buttonWithLoaderAcceptConnectionButton;
    public static final int buttonWithLoaderAcceptConnectionButtonEnabledCheckbox = R.id.buttonWithLoaderAcceptConnectionButtonEnabledCheckbox;
    public static final int buttonWithLoaderAcceptConnectionButtonLoadingCheckbox = R.id.buttonWithLoaderAcceptConnectionButtonLoadingCheckbox;
    public static final int buttonWithLoaderConnectButton = R.id.buttonWithLoaderConnectButton;
    public static final int buttonWithLoaderConnectButtonEnabledCheckbox = R.id.buttonWithLoaderConnectButtonEnabledCheckbox;
    public static final int buttonWithLoaderConnectButtonLoadingCheckbox = R.id.buttonWithLoaderConnectButtonLoadingCheckbox;
    /**
     * Connected follows Connect and its two checkboxes because a name sorts before any longer name
     * it is a prefix of.
     */
    public static final int buttonWithLoaderConnectedButton = R.id.buttonWithLoaderConnectedButton;
    public static final int buttonWithLoaderConnectedButtonEnabledCheckbox = R.id.buttonWithLoaderConnectedButtonEnabledCheckbox;
    public static final int buttonWithLoaderConnectedButtonLoadingCheckbox = R.id.buttonWithLoaderConnectedButtonLoadingCheckbox;
    public static final int buttonWithLoaderPendingButton = R.id.buttonWithLoaderPendingButton;
    public static final int buttonWithLoaderPendingButtonEnabledCheckbox = R.id.buttonWithLoaderPendingButtonEnabledCheckbox;
    public static final int buttonWithLoaderPendingButtonLoadingCheckbox = R.id.buttonWithLoaderPendingButtonLoadingCheckbox;
    public static final int buttonWithLoaderPrimaryButton = R.id.buttonWithLoaderPrimaryButton;
    public static final int buttonWithLoaderPrimaryButtonEnabledCheckbox = R.id.buttonWithLoaderPrimaryButtonEnabledCheckbox;
    public static final int buttonWithLoaderPrimaryButtonLoadingCheckbox = R.id.buttonWithLoaderPrimaryButtonLoadingCheckbox;
    public static final int buttonWithLoaderPrimaryRoundedButton = R.id.buttonWithLoaderPrimaryRoundedButton;
    public static final int buttonWithLoaderPrimaryRoundedButtonEnabledCheckbox = R.id.buttonWithLoaderPrimaryRoundedButtonEnabledCheckbox;
    public static final int buttonWithLoaderPrimaryRoundedButtonLoadingCheckbox = R.id.buttonWithLoaderPrimaryRoundedButtonLoadingCheckbox;
    public static final int buttonWithLoaderSecondaryButton = R.id.buttonWithLoaderSecondaryButton;
    public static final int buttonWithLoaderSecondaryButtonEnabledCheckbox = R.id.buttonWithLoaderSecondaryButtonEnabledCheckbox;
    public static final int buttonWithLoaderSecondaryButtonLoadingCheckbox = R.id.buttonWithLoaderSecondaryButtonLoadingCheckbox;
    public static final int buttonWithLoaderSecondaryRoundedButton = R.id.buttonWithLoaderSecondaryRoundedButton;
    public static final int buttonWithLoaderSecondaryRoundedButtonEnabledCheckbox = R.id.buttonWithLoaderSecondaryRoundedButtonEnabledCheckbox;
    public static final int buttonWithLoaderSecondaryRoundedButtonLoadingCheckbox = R.id.buttonWithLoaderSecondaryRoundedButtonLoadingCheckbox;
    public static final int buttonWithLoaderToolbar = R.id.buttonWithLoaderToolbar;
    public static final int cameraPlaceholder = R.id.cameraPlaceholder;
    public static final int cameraView = R.id.cameraView;
    public static final int channelAvatar = R.id.channelAvatar;
    public static final int channelBackButton = R.id.channelBackButton;
    public static final int channelInput = R.id.channelInput;
    public static final int channelStatusIndicator = R.id.channelStatusIndicator;
    public static final int channelTitle = R.id.channelTitle;
    public static final int channelToolbar = R.id.channelToolbar;
    public static final int contactContainer = R.id.contactContainer;
    public static final int contactLabel = R.id.contactLabel;
    /**
     * contactsListDivider comes after contactLabel because 'L' (76) sorts before 's' (115);
     * continueButton follows because 'i' in contin sorts after 'a' in contac.
     */
    public static final int contactsListDivider = R.id.contactsListDivider;
    public static final int continueButton = R.id.continueButton;
    public static final int ctaButton = R.id.ctaButton;
    /**
     * Four ids that differ only in a trailing digit. The digit is part of each R name, and nothing
     * here makes their int values consecutive, so they cannot be reached by adding to one another.
     */
    public static final int debugBanner1 = R.id.debugBanner1;
    public static final int debugBanner2 = R.id.debugBanner2;
    public static final int debugBanner3 = R.id.debugBanner3;
    public static final int debugBanner4 = R.id.debugBanner4;
    public static final int debugFontsToolbar = R.id.debugFontsToolbar;
    public static final int debugInputsToolbar = R.id.debugInputsToolbar;
    public static final int descriptionText = R.id.descriptionText;
    /**
     * The editProfile group holds eleven inputs plus editProfileContainer and
     * editProfileScrollView, merged by name, so Container sits between Company and Country ("Comp"
     * < "Cont" < "Coun").
     */
    public static final int editProfileBioInput = R.id.editProfileBioInput;
    public static final int editProfileBookingRefInput = R.id.editProfileBookingRefInput;
    public static final int editProfileCityInput = R.id.editProfileCityInput;
    public static final int editProfileCompanyInput = R.id.editProfileCompanyInput;
    public static final int editProfileContainer = R.id.editProfileContainer;
    public static final int editProfileCountryInput = R.id.editProfileCountryInput;
    public static final int editProfileEmailInput = R.id.editProfileEmailInput;
    public static final int editProfileFirstNameInput = R.id.editProfileFirstNameInput;
    public static final int editProfileIndustryInput = R.id.editProfileIndustryInput;
    public static final int editProfileJobInput = R.id.editProfileJobInput;
    public static final int editProfileLastNameInput = R.id.editProfileLastNameInput;
    public static final int editProfilePhoneInput = R.id.editProfilePhoneInput;
    public static final int editProfileScrollView = R.id.editProfileScrollView;
    public static final int emptyView = R.id.emptyView;
    /**
     * Four exportConnections ids: Icon, Label, ProgressBar and View.
     */
    public static final int exportConnectionsIcon = R.id.exportConnectionsIcon;
    public static final int exportConnectionsLabel = R.id.exportConnectionsLabel;
    public static final int exportConnectionsProgressBar = R.id.exportConnectionsProgressBar;
    public static final int exportConnectionsView = R.id.exportConnectionsView;
    /**
     * ftoolbar and fwebview keep their R names as they stand; they interleave with fullscreen and
     * fullscreenExit by plain character order, because ft < fu < fw.
     */
    public static final int ftoolbar = R.id.ftoolbar;
    public static final int fullscreen = R.id.fullscreen;
    public static final int fullscreenExit = R.id.fullscreenExit;
    public static final int fwebview = R.id.fwebview;
    /**
     * Six haptic buttons and one toolbar; hapticFeedbackToolbar falls between LongPress and
     * Vibrate because 'T' precedes 'V'.
     */
    public static final int hapticFeedbackClockTickButton = R.id.hapticFeedbackClockTickButton;
    public static final int hapticFeedbackContextClickButton = R.id.hapticFeedbackContextClickButton;
    public static final int hapticFeedbackKeyboardTapButton = R.id.hapticFeedbackKeyboardTapButton;
    public static final int hapticFeedbackLongPressButton = R.id.hapticFeedbackLongPressButton;
    public static final int hapticFeedbackToolbar = R.id.hapticFeedbackToolbar;
    public static final int hapticFeedbackVibrateButton = R.id.hapticFeedbackVibrateButton;
    public static final int hapticFeedbackVirtualKeyButton = R.id.hapticFeedbackVirtualKeyButton;
    /**
     * Four importAddressBook ids: Error, Progress, Success and Title.
     */
    public static final int importAddressBookError = R.id.importAddressBookError;
    public static final int importAddressBookProgress = R.id.importAddressBookProgress;
    public static final int importAddressBookSuccess = R.id.importAddressBookSuccess;
    public static final int importAddressBookTitle = R.id.importAddressBookTitle;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int markAllAsRead = R.id.markAllAsRead;
    public static final int menuChannel = R.id.menuChannel;
    // The field of the chat's input bar (ChannelInput) that the user types a message in.
    public static final int messageEditText = R.id.messageInput;
    /**
     * messagesList comes after messageEditText, whose line is placed by its own name, because 'E'
     * (69) sorts before 's' (115).
     */
    public static final int messagesList = R.id.messagesList;
    public static final int pendingConnectionsBanner = R.id.pendingConnectionsBanner;
    public static final int profileCategoryIcon = R.id.profileCategoryIcon;
    /**
     * progressBar follows profileCategoryIcon since "prof" sorts before "prog" ('f' < 'g').
     */
    public static final int progressBar = R.id.progressBar;
    public static final int qrScanFlashLightButton = R.id.qrScanFlashLightButton;
    public static final int qrScanFlashLightText = R.id.qrScanFlashLightText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int removeFirstButton = R.id.removeFirstButton;
    public static final int removeFirstThreeButton = R.id.removeFirstThreeButton;
    public static final int removeLastButton = R.id.removeLastButton;
    public static final int removeLastThreeButton = R.id.removeLastThreeButton;
    public static final int removeMiddleButton = R.id.removeMiddleButton;
    /**
     * rootFrameLayout and rootView are two distinct ids, not two names for one view.
     */
    public static final int rootFrameLayout = R.id.rootFrameLayout;
    public static final int rootView = R.id.rootView;
    public static final int saveLayout = R.id.saveLayout;
    public static final int showPendingConnections = R.id.showPendingConnections;
    public static final int swipeToRefreshLayout = R.id.swipeToRefreshLayout;
    public static final int tabLayout = R.id.tabLayout;
    public static final int titleText = R.id.titleText;
    public static final int toLoginTextView = R.id.toLoginTextView;
    /**
     * toolbar follows toLoginTextView because 'L' (76) sorts before 'o' (111); toolbarView is a
     * separate id after it.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarView = R.id.toolbarView;
    public static final int userAvatar = R.id.userAvatar;
    public static final int userAvatarErrorLabel = R.id.userAvatarErrorLabel;
    /**
     * The vibration ids are two seek bars, each with a text view, and one default-amplitude
     * checkbox.
     */
    public static final int vibrationAmplitudeSeekBar = R.id.vibrationAmplitudeSeekBar;
    public static final int vibrationAmplitudeTextView = R.id.vibrationAmplitudeTextView;
    public static final int vibrationDefaultAmplitudeCheckBox = R.id.vibrationDefaultAmplitudeCheckBox;
    public static final int vibrationDurationSeekBar = R.id.vibrationDurationSeekBar;
    public static final int vibrationDurationTextView = R.id.vibrationDurationTextView;
    public static final int viewPager = R.id.viewPager;
  }
  /**
   * Id and id differ only in case, and Java treats them as two classes, so
   * ResourceIds.Id.emptyStateView and ResourceIds.id.myQrCodeImage must be written with the right
   * capital.
   */
  public static final class Id {
    public static final int emptyStateView = R.id.emptyStateView;
    /**
     * Reads R.id.debugScreenNavHostFragment, so here the field's name and its id differ.
     */
    public static final int navHostFragment = R.id.debugScreenNavHostFragment;
  }
  /**
   * The five myQrCode ids, in name order.
   */
  public static final class id {
    public static final int myQrCodeAvatar = R.id.myQrCodeAvatar;
    public static final int myQrCodeDesc = R.id.myQrCodeDesc;
    public static final int myQrCodeFullName = R.id.myQrCodeFullName;
    public static final int myQrCodeImage = R.id.myQrCodeImage;
    public static final int myQrCodePublicRole = R.id.myQrCodePublicRole;
  }
  public static final class ChannelAvatarStyleable {
    /**
     * Holds the same array object as R.styleable.ChannelAvatar, not a copy. final fixes only the
     * reference, so writing an element changes what readers of either name see.
     */
    public static final int[] attributes = R.styleable.ChannelAvatar;
  }
}
