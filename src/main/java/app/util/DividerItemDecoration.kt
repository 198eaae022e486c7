/*
 * Paints a solid horizontal band of the given color and height beneath each child the RecyclerView
 * currently holds, drawn over the items after they render.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    @ColorInt private val color: Int,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin. For example, a child bottom of 200,
            // a margin of 8 and a height of 2 give a band from 208 to 210, spanning the parent
            // width minus its left and right padding.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight
            paint.color = color
            canvas.drawRect(
                dividerLeft.toFloat(),
                dividerTop.toFloat(),
                dividerRight.toFloat(),
                dividerBottom.toFloat(),
                paint
            )
        }
    }
}
