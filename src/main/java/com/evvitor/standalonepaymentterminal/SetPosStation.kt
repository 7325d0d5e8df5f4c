package com.evvitor.standalonepaymentterminal

import com.evvitor.standalonepaymentterminal.db.entity.Device

/**
 * A null station is passed unchanged to the view model.
 */
fun setPosStation(self: SettingsFragment, pos: Device?)
{
    self.devicesViewModel.setPosStation(pos)
}
