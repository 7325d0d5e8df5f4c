/*
 * Collects shared constants in one object: integer result codes, dialog keys, broadcast names, and
 * tender and transaction type strings. They are plain val, not const val, so each is read through
 * the object at run time instead of being inlined.
 */
package com.evvitor.standalonepaymentterminal.pax

object PaxConstants {
  /**
   * Codes are grouped by hundreds: 100–103 for transaction outcome, 300s for payment extended
   * data, 500s for image management.
   */
  val TRANSACTION_SUCCESSED = 100
  val TRANSACTION_FAILURE = 101
  val TRANSACTION_TIMEOOUT = 102
  val TRANSACTION_STATUS = 103

  val PAYMENT_EXTDATA_RESULT = 301
  val PAYMENT_EXTDATA_ADD_PASSTHRU_RESULT = 302

  val MANAGE_UPLOAD_IMAGE_RESULT = 501
  val MANAGE_SAVE_IMAGE_RESULT = 502

  //////////////////   dialog parameter //////////////////////////////
  val DIALOG_TITLE = "Title"
  val DIALOG_MESSAGE = "Message"

  ////////////////   command name ///////////////////////////////////
  val BROADCAST_COMMAND = "com.pax.poslink.command"
  val COMMAND_NAME = "commandname"

  val BROADCAST_PASSTHRU = "com.pax.poslink.passthru"
  val COMMAND_NAME_PASSTHRU = "commandname_passthru"

  ////////////////////////  tender type ////////////////////////////////
  public val TENDER_TYPE_CREDIT = "CREDIT"  // Credit
  val TENDER_TYPE_DEBIT = "DEBIT" // Debit
  val TENDER_TYPE_CHECK = "CHECK" // Check

  val TENDER_TYPE_EBT_FOODSTAMP = "EBT_FOODSTAMP" // EBT for food stamp
  val TENDER_TYPE_EBT_CASHBENEFIT = "EBT_CASHBENEFIT" // EBT for cash benefit
  val TENDER_TYPE_GIFT = "GIFT" // Gift Cards
  val TENDER_TYPE_LOYALTY = "LOYALTY" // Loyalty Cards

  val TENDER_TYPE_CASH = "CASH" // Cash
  val TENDER_TYPE_EBT = "EBT" // EBT

  /**
   * Transaction type strings, kept apart from the tender types above.
   */
  val TRANS_TYPE_SALE = "SALE"
  val TRANS_TYPE_AUTH = "AUTH"
  val TRANS_TYPE_POSTAUTH = "POSTAUTH"
  val TRANS_TYPE_VOID = "VOID"
  val TRANS_TYPE_ADJUST = "ADJUST"
  val TRANS_TYPE_RETURN = "RETURN"
}
