package com.evvitor.standalonepaymentterminal.service

import android.content.Context

/**
 * Message to open the cash drawer attached to the terminal.
 */
class OpenDrawer(val context: Context): PaxServiceMsg()
