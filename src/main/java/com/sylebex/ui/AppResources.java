/*
 * Maps the names this package uses to resource ids from com.collision.R, grouped into nested
 * classes by resource kind. A read such as AppResources.Colors.colorTextEnable gives the same int
 * as R.color.primary. Nothing is computed here: each field copies one generated id or attribute
 * array. Two kinds are split across pairs of classes, view ids across Id and Ids and layouts
 * across Layout and Layout2.
 */
package com.sylebex.ui;

import com.collision.R;

/**
 * Holds the resource ids that this package reads under its own names.
 */
public final class AppResources {
  public static final class Colors {
    public static final int colorBadgeInner = R.color.accent;
    public static final int colorBadgeOuter = R.color.white;
    public static final int colorLabelBackground = R.color.background;
    public static final int colorTextDisable = R.color.grey;
    public static final int colorTextEnable = R.color.primary;
  }
  public static final class Dimens {
    public static final int borderWidth = R.dimen.extended_fab_border_width;
    public static final int bottomOffset = R.dimen.bottom_offset;
    public static final int spacing = R.dimen.spacing;
    public static final int spacingEnd = R.dimen.spacing_end;
  }
  public static final class Drawables {
    public static final int ic_search_empty = R.drawable.ic_search_empty;
    public static final int iconDisable = R.drawable.ic_filter_disabled;
    public static final int iconEnable = R.drawable.ic_filter_enabled;
  }
  public static final class Fonts {
    public static final int iconFont = R.font.icons;
  }
  /**
   * Id holds the empty-state view ids, and Ids holds the search view ids.
   */
  public static final class Id {
    public static final int emptyLogo = R.id.emptyLogo;
    public static final int emptyMessage = R.id.emptyMessage;
    public static final int emptySwipeRefreshLayout = R.id.emptySwipeRefreshLayout;
    public static final int emptyTitle = R.id.emptyTitle;
  }
  public static final class Ids {
    public static final int searchViewClearButton = R.id.searchViewClearButton;
    public static final int searchViewEmptyView = R.id.searchViewEmptyView;
    public static final int searchViewInputView = R.id.searchViewInputView;
    public static final int searchViewList = R.id.searchViewList;
    public static final int searchViewTitle = R.id.searchViewTitle;
  }
  public static final class Layout {
    public static final int extendedFabLayout = R.layout.extended_fab_layout;
    public static final int labelLayout = R.layout.label_layout;
    public static final int view_empty_state = R.layout.view_empty_state;
  }
  public static final class Layout2 {
    public static final int view_search = R.layout.view_search;
  }
  /**
   * The int[] fields are attribute sets to pass to obtainStyledAttributes. Each int field is an
   * index into the TypedArray returned for its matching array.
   */
  public static final class Styleable {
    public static final int[] EmptyStateView = R.styleable.EmptyStateView;
    /**
     * Valid only against the TypedArray obtained with EmptyStateView above.
     */
    public static final int EmptyStateView_refreshingEnabled = R.styleable.EmptyStateView_refreshingEnabled;
    public static final int[] extendedFabAttrs = R.styleable.ExtendedFabView;
    /**
     * icon, text and innerColor index the TypedArray obtained with extendedFabAttrs. text is the
     * platform android:text attribute as declared on ExtendedFabView.
     */
    public static final int icon = R.styleable.ExtendedFabView_icon;
    public static final int text = R.styleable.ExtendedFabView_android_text;
    public static final int innerColor = R.styleable.ExtendedFabView_innerColor;
    public static final int[] labelAttrs = R.styleable.LabelView;
    /**
     * labelTitle and labelEditable index only the TypedArray obtained with labelAttrs.
     */
    public static final int labelTitle = R.styleable.LabelView_labelTitle;
    public static final int labelEditable = R.styleable.LabelView_labelEditable;
  }
}
