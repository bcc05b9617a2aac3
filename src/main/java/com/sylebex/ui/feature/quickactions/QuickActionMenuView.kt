/*
 * Renders quick actions as a horizontal toolbar strip. setItems splits the items by placement.
 * Fixed items become icon views that run their action on click. Menu items go into a PopupMenu
 * opened from a trailing overflow icon. The popup is kept in a field so setItemTitle and
 * setItemVisible can change its entries later by id, until releasePopupMenu drops it.
 */
package com.sylebex.ui.feature.quickactions

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.sylebex.view.debounce
import com.collision.R
import timber.log.Timber
import java.lang.reflect.Field

class QuickActionMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var popupMenu: PopupMenu? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * This only reaches popup entries and does nothing before setInItems has run or after
     * releasePopupMenu.
     */
    fun setItemTitle(id: Int, newTitle: String) {
        popupMenu?.menu?.findItem(id)?.title = newTitle
    }

    fun setItemVisible(id: Int, visible: Boolean) {
        popupMenu?.menu?.findItem(id)?.isVisible = visible
    }

    /**
     * Views are appended and never removed here, so calling this twice adds a second set of icons.
     */
    fun setItems(items: List<QuickActionMenuItem>) {
        items.filter { it.type == QuickActionMenuItem.MenuPlacement.OUT_MENU_FIXED }.takeIf { it.isNotEmpty() }?.let {
            setOutItems(it)
        }
        items.filter { it.type == QuickActionMenuItem.MenuPlacement.IN_MENU }.takeIf { it.isNotEmpty() }?.let {
            setInItems(it)
        }
    }

    private fun setOutItems(items: List<QuickActionMenuItem>) {
        // At most three visible items are shown, and an item with no icon is skipped without being
        // shown.
        items.filter { it.isVisible }.take(3).forEach { quickItem ->
            quickItem.icon?.let {
                (inflate(context, R.layout.toolbar_menu_external_item, null) as ImageView).apply {
                    setImageResource(it)
                    isEnabled = true
                    setOnClickListener {
                        // The check is on the whole strip's enabled state, not on the icon, so
                        // disabling the strip silences every fixed action.
                        if (this@QuickActionMenuView.isEnabled) {
                            this@QuickActionMenuView.debounce()
                            quickItem.action()
                        }
                    }
                    addView(this)
                }
            }
        }
    }

    private fun setInItems(items: List<QuickActionMenuItem>) {
        // The overflow icon is added after any fixed icons, so it sits at the end of the row.
        val v = inflate(context, R.layout.toolbar_menu_external_item, null) as ImageView
        v.apply {
            setImageResource(R.drawable.ic_more_vert_white_24dp)
            addView(this)
        }
        popupMenu = PopupMenu(context, v)
        // This must run after popupMenu is assigned, because it reads the popup's internal field
        // by reflection.
        forceShowMenuIcons()
        popupMenu?.apply {
            items.forEach { quickItem ->
                val item = menu.add(quickItem.groupId, quickItem.id, 0, quickItem.title).apply {
                    // Hidden items are still added to the menu, so setItemVisible can reveal them
                    // later by id.
                    isVisible = quickItem.isVisible
                    quickItem.icon?.let {
                        icon = context.getDrawable(it)
                    }
                }
                item.setOnMenuItemClickListener {
                    quickItem.action()
                    // Returning true marks the click as handled.
                    true
                }
            }
            v.setOnClickListener { show() }
        }
    }

    // PopupMenu hides item icons by default; enable them through its internal popup helper.
    private fun forceShowMenuIcons() {
        try {
            val fMenuHelper: Field = PopupMenu::class.java.getDeclaredField("mPopup")
            fMenuHelper.isAccessible = true
            val menuHelper = fMenuHelper.get(popupMenu)
            menuHelper.javaClass.getDeclaredMethod(
                "setForceShowIcon",
                Boolean::class.javaPrimitiveType
            )
                .invoke(menuHelper, true)
        } catch (e: Exception) {
            // On any reflection failure the menu still works, but its icons stay hidden.
            Timber.e(e, "Error showing menu icons.")
        }
    }

    /**
     * The overflow icon keeps its click listener, which captured the popup, so it can still open
     * it after this.
     */
    fun releasePopupMenu() {
        popupMenu = null
    }
}
