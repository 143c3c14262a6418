/*
 * Each constant pairs with one distinct drawable in iconRes; declaration order fixes each ordinal
 * and the order in which values() returns them.
 */
package unnamed

import com.tool.doodle.R

/** The buttons of the toolbars and their icons. */
enum class ToolbarItem(val iconRes: Int) {
    NAV_DRAWER_V2(R.drawable.ic_nav_drawer_v2),
    PAGE_SETTING(R.drawable.ic_page_setting),
    FILE(R.drawable.ic_file_v2),
    SAVE(R.drawable.ic_icon_save_pic),
    SHARE(R.drawable.ic_icon_share),
    PRE_PAGE(R.drawable.ic_pre_page),
    NEXT_PAGE(R.drawable.ic_next_page),
    ADD_PAGE(R.drawable.ic_add_page)
}
