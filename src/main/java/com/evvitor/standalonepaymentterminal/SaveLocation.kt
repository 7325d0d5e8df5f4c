package com.evvitor.standalonepaymentterminal

import com.evvitor.standalonepaymentterminal.db.entity.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun saveLocation(self: SettingsFragment, location: Location?)
{
    self.locationViewModel.setLocation(location)

    // Runs on the main thread because it updates views. It may run after this function returns.
    GlobalScope.launch (Dispatchers.Main) {
        self.setLocationSpinner()
    }
}
