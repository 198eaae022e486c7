/*
 * A selectable text view for reading book content. It turns HTML into plain paragraphs, draws
 * search matches and saved highlights or underlines as spans, and replaces the system selection
 * menu with a custom popup. Starting a selection opens the popup above the selection and reports
 * the selected text to a SelectionListener. Tapping a popup button reports the view, the selected
 * text and its offsets, then closes the popup. Spans are added by copying the current text with
 * its spans and setting it back, so they accumulate until highlightText rebuilds the text from a
 * plain string.
 */
package com.talritra.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.landelor.languagelearning.app2022.R.layout as Layout
import app.res.StringResources
import app.res.ViewIds
import com.talritra.model.HighlightData
import org.jsoup.Jsoup
import java.util.regex.Pattern

class BookTextView constructor(
    context: Context,
    attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatTextView(context, attrs), ActionMode.Callback, View.OnClickListener {
    /**
     * Holds the most recent popup so onClick can dismiss it; a new one replaces it each time a
     * selection starts.
     */
    private var popupWindow: PopupWindow? = null
    private var listener:SelectionListener?=null

    /**
     * The view registers itself as the selection callback, and the text must be selectable for
     * that callback to run.
     */
    init {
        customSelectionActionModeCallback = this
        setTextIsSelectable(true)
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }


    /**
     * Every element in the body is visited in document order, and each one with a listed tag
     * contributes its full text followed by a blank line.
     */
    fun loadHtml(htmlData: String) {
        val doc = Jsoup.parse(htmlData)
        val body = doc.body()
        val wantedTags =
            arrayOf<String>("title", "head", "h1", "h2", "h3", "a", "p")
        // keep only the text of readable elements, one block per element
        val doc2 =
            body.select("*").filter { wantedTags.contains(it.tagName()) }
        val readable = StringBuilder().apply {
            doc2.forEach {
                append(it.text())
                append("\n\n")
            }
        }.toString()

        // Plain input with no listed tags and no "html" substring is shown as-is. For example,
        // "Hello" yields no readable text and so displays "Hello". HTML with nothing readable
        // yields empty text, which falls through to the placeholder string.
        val finalText =
            if (readable.isNotEmpty() || htmlData.contains("html")) {
                readable
            } else {
                htmlData
            }
        setText(finalText.ifEmpty { context.getString(StringResources.br_swipe_left) })
    }

    /**
     * With no search text, the text is reset to an unstyled copy and the saved marks are
     * reapplied. Otherwise every literal, case-insensitive match gets a yellow background;
     * searching "the" in "The theme" marks 0 to 3 and 4 to 7.
     */
    fun highlightText(text: String?, oldHighlight:List<HighlightData>) {
        if (this.text == null) return
        val spannable = SpannableString(this.text.toString())
        if (text == null || text.isEmpty()) {
            // no search text: restore the saved highlights and underlines
            setText(spannable)
            oldHighlight.forEach {
                if(it.isUnderLine) {
                    underline(it.selectionStart, it.selectionEnd)
                }else{
                    highlightBackground(it.bgColor, it.selectionStart, it.selectionEnd)
                }
            }
        } else {
            val res = this.text.toString()
            val p = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE)
            p.matcher(res).also {
                while (it.find()) {
                    spannable.setSpan(
                        BackgroundColorSpan(Color.YELLOW),
                        it.start(),
                        it.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setText(spannable)
        }
    }

    /**
     * color is a color resource id, resolved to a color value here.
     */
    fun highlightBackground(color: Int, startIndex: Int, endIndex: Int) {
        val span = BackgroundColorSpan(ContextCompat.getColor(context, color))
        apply(span, startIndex, endIndex)
    }

    fun underline(startIndex: Int, endIndex: Int) {
        val span = UnderlineSpan()
        apply(span, startIndex, endIndex)
    }

    /**
     * Rejects negative, empty or reversed ranges; endIndex must not exceed the text length, or
     * setSpan throws.
     */
    private fun apply(span: CharacterStyle, startIndex: Int, endIndex: Int) {
        if (text.isNullOrEmpty()) return
        if (startIndex < 0 || endIndex < 0 || startIndex >= endIndex) return
        // Copying the current text keeps earlier spans, so each call adds to the existing marks.
        val spannable = SpannableString(this.text)
        spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable)
    }


    /**
     * Returning true starts the mode, and the custom popup is shown instead of a menu.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        showTranslatePopup()
        return true
    }

    /**
     * The system menu is emptied on every prepare, so only the popup offers actions.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.clear()
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

    override fun onDestroyActionMode(mode: ActionMode?) {

    }


    /**
     * Takes the selection start's line and horizontal offset, converts them to screen coordinates,
     * then shifts the point 160 px left and 120 px up. For example, a start at x=300 in a view at
     * screen x=20 gives x=160.
     */
    private fun getSelectionCoordinates(): Point {
        val selectionStartIndex = selectionStart
        val selectionEndIndex = selectionEnd

        val selectionStartLine = layout.getLineForOffset(selectionStartIndex)

        val lineBounds = Rect() // get the coordinates of the line containing the selection start.
        layout.getLineBounds(selectionStartLine, lineBounds)

        lineBounds.left = layout.getPrimaryHorizontal(selectionStartIndex).toInt()

        lineBounds.right = layout.getPrimaryHorizontal(selectionEndIndex).toInt()

        val locationOfText = IntArray(2).also { getLocationOnScreen(it) }
        lineBounds.offset(locationOfText[0], locationOfText[1])
        // shift up and left so the popup sits above the selection
        return Point(lineBounds.left - 160, lineBounds.top - 120)
    }

    /**
     * Inflates a new popup on each selection and routes all six buttons to this view's onClick.
     */
    private fun showTranslatePopup() {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(Layout.br_reading_translate_popup, null)
        popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)

        popupView.findViewById<CardView>(ViewIds.btnPink).setOnClickListener(this)
        popupView.findViewById<CardView>(ViewIds.btnYellow).setOnClickListener(this)
        popupView.findViewById<CardView>(ViewIds.btnBlue).setOnClickListener(this)
        popupView.findViewById<AppCompatImageView>(ViewIds.btnTranslate).setOnClickListener(this)
        popupView.findViewById<AppCompatImageView>(ViewIds.btnCopy).setOnClickListener(this)
        popupView.findViewById<AppCompatImageView>(ViewIds.btnUnderline).setOnClickListener(this)

        val popupLocation = getSelectionCoordinates()
        popupWindow?.isOutsideTouchable = true
        popupWindow?.showAtLocation(this, Gravity.NO_GRAVITY, popupLocation.x, popupLocation.y)
        listener?.onTextSelected(text.substring(selectionStart, selectionEnd))
    }

    /**
     * The listener tells the buttons apart by the clicked view; the offsets are read before the
     * popup is dismissed.
     */
    override fun onClick(v: View) {
        listener?.onPopupItemClicked(v, text.substring(selectionStart, selectionEnd), selectionStart, selectionEnd)
        popupWindow?.dismiss()
    }

    /**
     * Callbacks for a new selection and for a popup button tap that carries the selection offsets.
     */
    interface SelectionListener{
        fun onTextSelected(text:String)
        fun onPopupItemClicked(item:View,selectedText:String, startIndex: Int, endIndex: Int)
    }
}
