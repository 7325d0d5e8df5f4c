/*
 * Hands the chosen POS station, or null, to the settings fragment's devices view model.
 */
package com.evvitor.standalonepaymentterminal

import com.evvitor.standalonepaymentterminal.db.entity.Device

fun setPosStation(fragment: SettingsFragment, posStation: Device?)
{
    fragment.devicesViewModel.setPosStation(posStation)
}
