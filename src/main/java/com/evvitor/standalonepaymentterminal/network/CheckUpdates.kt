/*
 * Data-free LoaderMsg, a single shared instance with no fields.
 */
package com.evvitor.standalonepaymentterminal.network

object CheckUpdates : LoaderMsg()
