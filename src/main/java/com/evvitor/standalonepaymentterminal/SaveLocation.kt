/*
 * Stores the chosen location, or null, in the settings fragment's view model, then refreshes that
 * fragment's spinner.
 */
package com.evvitor.standalonepaymentterminal

import com.evvitor.standalonepaymentterminal.db.entity.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun saveLocation(fragment: SettingsFragment, location: Location?)
{
    fragment.locationViewModel.setLocation(location)

    // Spinner refresh runs on the main dispatcher because it touches views.
    GlobalScope.launch (Dispatchers.Main) {
        fragment.setLocationSpinner()
    }
}
