/*
 * Maps three typed names onto MenuItem's show-as-action integer constants, read through intValue.
 */
package com.brinono.icat.utils

import android.view.MenuItem

enum class MenuItemShowAsAction(val intValue: Int) {
    Always(MenuItem.SHOW_AS_ACTION_ALWAYS),
    IfRoom(MenuItem.SHOW_AS_ACTION_IF_ROOM),
    Never(MenuItem.SHOW_AS_ACTION_NEVER)
}
