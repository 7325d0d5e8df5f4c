/*
 * Tries an API key against a fixed list of base URLs in order. On the first server that answers
 * "full", it saves the key, the URL and the loaded settings, and returns true. any stops at the
 * first URL that yields true, so later URLs are not contacted. An exception for one URL is sent to
 * Sentry and counts as a failure for that URL.
 */
package com.evvitor.standalonepaymentterminal

import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun verifyApiKey(loader: Loader, apiKey: String, fragment: SettingsFragment, context: SettingsFragment): Boolean
{
    val listUrl = listOf("https://manage.vendor-one.example", "https://rfsm.vendor-one.example", "https://login.vendor-two.example", "https://login.vendor-three.example")
    val success =
            listUrl.any {
                try {
                    loader.setKeys(it, apiKey, "")
                    // The key counts as accepted only when this check returns result "full".
                    val response = loader.checkDbVersion("0")

                    if (response.getString("result") == "full") {
                        // If loading settings throws, nothing is stored yet, and this URL counts
                        // as failed and the next one is tried.
                        val settings = loader.service.loadSettings()
                        val settingRepository = SettingRepository.getInstance(loader.context)!!
                        settingRepository.setSetting("api_key", apiKey)
                        settingRepository.setSetting("base_url", it)

                        // The views are shown through the main dispatcher, so this may run before
                        // writeSettings below has finished.
                        GlobalScope.launch (Dispatchers.Main) {
                            fragment.setViewsVisibility(true)
                        }

                        settingRepository.writeSettings(settings)
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    Sentry.capture(e)
                    false
                }
            }

    // The caller alerts the outcome, once.
    return success
}
