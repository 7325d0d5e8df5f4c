package com.evvitor.standalonepaymentterminal.cart

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.evvitor.standalonepaymentterminal.MainApplication
import com.evvitor.standalonepaymentterminal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

/**
 * Money formatting and rounding, alerts and receipt rendering. Stateless: callers build one where
 * they need it.
 */
class Utils {

    /**
     * Rounds to cents, half up on the decimal value: 1.005 gives 1.01.
     */
    fun roundMoney(amount: Double): Double {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Dollar text with grouping and two decimals: 1234.5 gives "$1,234.50", -5 gives "-$5.00".
     */
    fun formatMoney(amount: Double): String {
        return DecimalFormat("\$#,##0.00", DecimalFormatSymbols(Locale.US)).format(roundMoney(amount))
    }

    /**
     * Shows an alert with an Ok button. Callable from any thread: the dialog is built on the main
     * thread. A context that is not an activity (the application context of the web server)
     * shows it on the activity in front; with none in front the message becomes a toast.
     */
    fun showAlert(context: Context, title: String, message: String) {
        Handler(Looper.getMainLooper()).post {
            val activity = context as? Activity ?: MainApplication.currentActivity()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                Toast.makeText(context.applicationContext, "$title: $message", Toast.LENGTH_LONG).show()
            } else {
                MaterialAlertDialogBuilder(activity, R.style.MaterialDialogStyle)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * Renders a receipt text for the printer: one line of text a line, in a monospaced font of
     * fontSize px (bold when asked), black on white. A line holding "<invert>" is printed white on
     * black, without the tag. The bitmap is at least the paper width and as wide as the longest
     * line. With printLogo, the company logo that Loader.processLogo saved is drawn above the
     * text, centred and shrunk to the width when wider.
     */
    fun textToBitmap(text: String, context: Context, fontSize: Float, bold: Boolean, printLogo: Boolean): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = fontSize
        paint.typeface = Typeface.create(Typeface.MONOSPACE, if (bold) Typeface.BOLD else Typeface.NORMAL)

        val lines = text.split("\n").map { Pair(it.contains(INVERT), it.replace(INVERT, "")) }
        val lineHeight = ceil(max(paint.fontSpacing, fontSize)).toInt()
        var width = PAPER_WIDTH
        for ((_, line) in lines) {
            width = max(width, ceil(paint.measureText(line)).toInt())
        }

        val logoFile = File(context.filesDir, LOGO_FILE)
        val logo = if (printLogo && logoFile.exists()) {
            val bytes = logoFile.readBytes()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else null
        var logoRect = Rect()
        if (logo != null && logo.width > 0) {
            val logoWidth = minOf(logo.width, width)
            val logoHeight = logo.height * logoWidth / logo.width
            val left = (width - logoWidth) / 2
            logoRect = Rect(left, 0, left + logoWidth, logoHeight)
        }

        val bitmap = Bitmap.createBitmap(width, logoRect.bottom + lines.size * lineHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (logo != null && !logoRect.isEmpty) {
            canvas.drawBitmap(logo, null, logoRect, null)
        }

        var top = logoRect.bottom
        for ((inverted, line) in lines) {
            if (inverted) {
                paint.color = Color.BLACK
                canvas.drawRect(0f, top.toFloat(), width.toFloat(), (top + lineHeight).toFloat(), paint)
                paint.color = Color.WHITE
            } else {
                paint.color = Color.BLACK
            }
            canvas.drawText(line, 0f, top + lineHeight - paint.descent(), paint)
            top += lineHeight
        }
        return bitmap
    }

    companion object {
        private const val INVERT = "<invert>"
        // Printable width of the terminal's 58 mm paper, in dots
        private const val PAPER_WIDTH = 384
        // Written by Loader.processLogo
        private const val LOGO_FILE = "company_logo"
    }
}
