/*
 * Declares an empty class with no members beyond the defaults every class has.
 */
package com.evvitor.standalonepaymentterminal.cart

class `Totals$TaxResultHolder$$ExternalSyntheticBackport0`
