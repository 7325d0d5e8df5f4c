package com.evvitor.standalonepaymentterminal.service

/**
 * Because this class is sealed, its subtypes must be in the same module and package, so a when
 * over it can be exhaustive.
 */
sealed class PaxServiceMsg {
}
