/*
 * Styles and fills an MPAndroidChart LineChart with seven daily values, one point per weekday from
 * Monday to Sunday. styleChart turns touch off and hides the y labels, grid and legend. It takes x
 * labels from an index-to-text map through LabelMapFormatter and fixes the y range to 0 through
 * 1.5 times its animationDuration argument. fillDataWithDesign converts a day-name map into points
 * at x 0..6. It reuses the chart's first data set when one exists and otherwise builds a styled
 * one whose values IntLabelFormatter shows as rounded integers. Label index 0 and data index 0
 * both mean Monday.
 */
package chart.week

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.landelor.languagelearning.app2022.R
import kotlin.math.roundToInt

object WeekChartBinder {

    /**
     * Keys 0..6 match the x positions fillDataWithDesign uses, so 0 → "M" labels MONDAY's point.
     */
    private val dayLabels = mapOf(
        0 to "M", 1 to "T", 2 to "W", 3 to "T", 4 to "F", 5 to "S", 6 to "S"
    )

    /**
     * animationDuration does not control animation; it only sets the y maximum. For example, 10
     * gives a y range of 0 to 15.
     */
    fun LineChart.styleChart(
        labelMap: Map<Int, String> = dayLabels,
        animationDuration: Float
    ) {
        apply {
            setBackgroundColor(Color.WHITE)
            description.setEnabled(false)
            setTouchEnabled(false)
            setDrawGridBackground(false)
            setDragEnabled(true)
            setScaleEnabled(true)
            setPinchZoom(true)

            // The animation always lasts 1500 ms on each axis, whatever value is passed in.
            animateXY(1500, 1500)

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setValueFormatter(LabelMapFormatter(labelMap))

            axisLeft.setDrawLabels(false)
            axisRight.setDrawLabels(false)
            axisLeft.setDrawGridLines(false)
            xAxis.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawAxisLine(false)
            axisLeft.setAxisMaximum(animationDuration * 1.5f)
            axisRight.setAxisMaximum(animationDuration * 1.5f)
            axisLeft.setAxisMinimum(0f)
            axisRight.setAxisMinimum(0f)
            legend.setEnabled(false)
        }
    }

    fun LineChart.fillDataWithDesign(map: Map<String, Int?>?) {
        // A null map returns at once and leaves any existing chart data untouched.
        if (map == null) return
        val values = ArrayList<Entry>()

        val days = arrayOf(
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
            "SATURDAY",
            "SUNDAY"
        )

        for (i in 0 until 7) {
            // Keys must be the exact uppercase day names. A missing day or a null value becomes
            // 0f. For example, {"MONDAY": 3} gives (0, 3) and (i, 0) for i = 1..6.
            val d = map[days[i]]
            values.add(
                Entry(
                    i.toFloat(),
                    d?.toFloat() ?: 0f
                )
            )
        }

        val set1: LineDataSet

        // The reuse path keeps the existing styling and formatter and only swaps the entries. The
        // notify calls make the set, the data and the chart recompute their bounds.
        if (data != null &&
            (data as LineData).dataSetCount > 0
        ) {
            // Reuse the existing data set and only swap its entries
            set1 = (data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            set1.notifyDataSetChanged()
            (data as LineData).notifyDataChanged()
            notifyDataSetChanged()
        } else {
            // A new set is created only when the chart has no data or an empty LineData. Its label
            // comes from a string resource.
            set1 = LineDataSet(values, context.getString(R.string.total_brief))

            set1.setDrawIcons(false)
            set1.setValueTextColor(Color.parseColor("#3A3A3A"))
            set1.setValueTextSize(14f)
            set1.setValueTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold))

            set1.setColor(Color.parseColor("#49A8FB"))

            set1.setCircleColor(Color.parseColor("#49A8FB"))
            set1.setLineWidth(1f)
            set1.setCircleRadius(6f)
            set1.setCircleHoleColor(Color.parseColor("#49A8FB"))
            set1.setDrawCircleHole(true)

            set1.setFormLineWidth(1f)
            set1.setFormSize(15f)

            set1.setDrawFilled(true)

            // Fill down to the left axis
            set1.setFillFormatter { _, _ -> axisLeft.axisMinimum }

            // The fill under the line is drawn from a drawable resource instead of a flat color.
            set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_blue))

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)

            val data = LineData(dataSets)
            // Applies to every data set in this LineData, so point labels show as whole numbers.
            data.setValueFormatter(IntLabelFormatter())

            // The local val shadows the chart's data property, so this. is needed to assign it.
            this.data = data
        }
    }

    class IntLabelFormatter : ValueFormatter() {
        /**
         * Rounds half up, so 2.5 becomes "3" and 2.4 becomes "2".
         */
        override fun getFormattedValue(value: Float): String = "" + value.roundToInt()
    }

    class LabelMapFormatter(private val labels: Map<Int, String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // A value of 1.6 rounds to 1, which gives "T". An index missing from the map, such as
            // 7 or -1, gives an empty label.
            val index = value.roundToInt()
            return labels[index] ?: ""
        }
    }
}
