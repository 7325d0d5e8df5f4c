/*
 * Sealed base for message objects; its subtypes must be declared in this same package.
 */
package com.evvitor.standalonepaymentterminal.network

sealed class LoaderMsg
