package com.evvitor.standalonepaymentterminal.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * View Model for Settings
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
}
