/*
 * Gives each home tab a numeric id, with UNKNOWN as 0.
 */
package com.albetix.phone.home

enum class HomeTabDef(val tabId: Int) {
    UNKNOWN(0),
    HOME(1),
    RECHARGE(2),
    GAME(3),
    MINE(4)
}
