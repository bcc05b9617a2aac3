/*
 * Builds the drawer Menu from a list of MenuSection objects, draws item icons as glyphs of an icon
 * font, and exposes item clicks as an Observable. renderSections has to run first, because it
 * fills sections and menuIds. checkById, checkByValue and uncheckAll read those two collections to
 * find the live MenuItem behind each MenuItem2. Each section gets its own generated group id, so
 * checkability and exclusivity are set per group. Every icon drawable shares the single paint
 * field and sets its colour on each draw.
 */
package com.sylebex.ui.feature.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sylebex.core.models.menu.MenuItem2
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.view.StyledTypefaceSpan
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class DrawerMenuController(
    private val menu: Menu,
    private val context: Context
) {

    /**
     * Clicks are pushed here from the menu listeners; clicks exposes it through hide(), so
     * subscribers cannot push values themselves.
     */
    private val clickRelay: PublishRelay<MenuItem2> = PublishRelay.create()

    /**
     * Maps each itemId to its generated menu id; duplicate itemIds overwrite, so only the last one
     * added can be checked.
     */
    private val menuIds = HashMap<String, Int>()
    private val sections = ArrayList<MenuSection>()

    /**
     * Shared by every icon drawable, so alpha or colour filter set on one icon also affects all
     * the others.
     */
    val paint = createPaint()

    val clicks: Observable<MenuItem2> = clickRelay.hide()

    /**
     * Renders [sections] into [Menu]
     * @param result list of [MenuSection]
     */
    fun renderSections(result: List<MenuSection>) {
        // All three collections are cleared together so that no stale itemId can resolve to a menu
        // id that no longer exists.
        menu.clear()
        menuIds.clear()
        sections.clear()
        sections.addAll(result)

        for (section in result) {
            val groupId = View.generateViewId()
            // Items with a null actionType are never added and get no menuIds entry, so the check
            // methods skip them too.
            val menuItems = section.menuItemList.filter { it.actionType != null }
            for (menuItem in menuItems) {
                val menuId = View.generateViewId()
                menuIds[menuItem.itemId] = menuId
                val item = menu.add(groupId, menuId, 0, menuItem.itemTitle)
                    .setOnMenuItemClickListener {
                        // Returning true marks the click as handled by this listener.
                        clickRelay.accept(menuItem)
                        true
                    }
                applyTitleFont(item)
                val icon = menuItem.itemIcon
                if (!icon.isNullOrEmpty()) {
                    // The icon is drawn black here because no colour is passed.
                    item.icon = createIcon(icon)
                }
            }
        }
    }

    /**
     * Find the menu item associated with the [itemId] and check it if [checked] is true
     * @param checked is checked
     * @param itemId of the menu
     */
    fun checkById(checked: Boolean, itemId: String) {
        // Collects every item with this itemId across all sections, so the same id in two sections
        // is handled in both.
        val menuItems = ArrayList<MenuItem2>()
        for (section in sections) {
            menuItems.addAll(section.menuItemList.filter { it.itemId == itemId })
        }

        applyChecked(menuItems, checked)
    }

    /**
     * Find the menu item associated with the [itemValue] and check it if [checked] is true
     * @param checked is checked
     * @param itemValue of the menu
     */
    fun checkByValue(checked: Boolean, itemValue: String) {
        val menuItems = ArrayList<MenuItem2>()
        for (section in sections) {
            menuItems.addAll(section.menuItemList.filter { it.itemValue == itemValue })
        }

        applyChecked(menuItems, checked)
    }

    /**
     * Uncheck all menu items in the drawer
     */
    fun uncheckAll() {
        for (section in sections) {
            for (menuItem in section.menuItemList) {
                // Items that were filtered out during rendering have no id and are skipped.
                val menuId = menuIds[menuItem.itemId] ?: continue
                val item = menu.findItem(menuId)
                // Makes the item's whole group non-checkable and non-exclusive.
                menu.setGroupCheckable(item.groupId, false, false)
                item.isChecked = false
                val icon = menuItem.itemIcon
                if (!icon.isNullOrEmpty()) {
                    item.icon = createIcon(icon, R.color.black)
                }
            }
        }
    }


    private fun applyChecked(menuItems: List<MenuItem2>, checked: Boolean) {
        for (menuItem in menuItems) {
            val menuId = menuIds[menuItem.itemId] ?: continue
            val item = menu.findItem(menuId)
            // Passing checked for both flags makes a checked item's group exclusive, while
            // unchecking makes the whole group non-checkable again.
            menu.setGroupCheckable(item.groupId, checked, checked)
            item.isChecked = checked
            val icon = menuItem.itemIcon
            if (!icon.isNullOrEmpty()) {
                // A new drawable is created on every change, white when checked and black
                // otherwise.
                item.icon = if (checked) createIcon(icon, R.color.white) else createIcon(icon, R.color.black)
            }
        }
    }

    private fun createPaint(): Paint {
        val p = Paint()
        // Converts 18sp to pixels with the device's scaled density; at a scaled density of 3, for
        // example, this gives 54px.
        val modernFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            18f,
            context.resources.displayMetrics
        )

        p.textSize = modernFontSize
        p.isAntiAlias = true
        p.isFakeBoldText = true
        // If the icon font fails to load, getFont returns null and the paint falls back to its
        // default typeface.
        p.typeface = ResourcesCompat.getFont(context, R.font.icons)
        return p
    }

    private fun applyTitleFont(item: MenuItem) {
        // If the inter font cannot be loaded, the title stays as plain text.
        val font = ResourcesCompat.getFont(context, R.font.inter)
        if (font != null) {
            val mNewTitle = SpannableString(item.title)
            // Both spans cover the whole title, and INCLUSIVE_INCLUSIVE stretches them over any
            // text inserted at either edge.
            mNewTitle.setSpan(
                StyledTypefaceSpan(font),
                0,
                mNewTitle.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            mNewTitle.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                mNewTitle.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            item.title = mNewTitle
        }
    }

    // Draws the icon glyph with the icon font as a drawable
    private fun createIcon(iconText: String?, @ColorRes color: Int = R.color.black): Drawable {
        // No intrinsic size is overridden here, so the drawable takes its size from the bounds the
        // menu gives it.
        return object : Drawable() {
            override fun draw(canvas: Canvas) {
                // The colour is set again on every draw because the paint is shared with other
                // icons that may use a different colour.
                paint.color = ContextCompat.getColor(context, color)
                // The baseline is half the clip height minus 18px; a 72px clip gives 54, so the
                // baseline sits at y 27, and the text starts at x 0.
                val textHeight = canvas.clipBounds.height() - 18f
                val y = textHeight / 2
                canvas.drawText(iconText ?: "", 0f, y, paint)
            }

            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(cf: ColorFilter?) {
                paint.colorFilter = cf
            }

            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }
}
