package com.evvitor.standalonepaymentterminal.service

import android.content.Context

/**
 * Message to print a receipt text on the terminal's printer. The context is used for the alert
 * shown when the device is busy.
 */
class Print(val text: String, val context: Context): PaxServiceMsg()
