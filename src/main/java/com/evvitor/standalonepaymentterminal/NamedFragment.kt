/*
 * Base fragment that makes every subclass supply a navName string.
 */
package com.evvitor.standalonepaymentterminal

import androidx.fragment.app.Fragment

abstract class NamedFragment : Fragment() {
    abstract val navName: String
}
