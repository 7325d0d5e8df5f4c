package com.evvitor.standalonepaymentterminal.service

/**
 * A message for PaxServiceActor's actor, which handles them one at a time.
 */
sealed class PaxServiceMsg {
}
