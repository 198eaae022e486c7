package chart.week

import a8.e_2
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.h_2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.landelor.languagelearning.app2022.R
import d8.f_2
import kotlin.math.roundToInt
import z7.k_2
import z7.l_2

object WeekChartBinder {

    /**
     * Keys 0 to 6 match the x positions in fillDataWithDesign, starting with Monday. Letters
     * repeat, so lookups go by index.
     */
    private val dayLabels = mapOf(
        0 to "M", 1 to "T", 2 to "W", 3 to "T", 4 to "F", 5 to "S", 6 to "S"
    )

    /**
     * labelMap comes before animationDuration, which has no default. To keep the default labels,
     * callers must pass animationDuration by name.
     */
    fun LineChart.styleChart(
        labelMap: Map<Int, String> = dayLabels,
        animationDuration: Float
    ) {
        apply {
            setBackgroundColor(Color.WHITE)
            description.g(false)
            setTouchEnabled(false)
            setDrawGridBackground(false)
            setDragEnabled(true)
            setScaleEnabled(true)
            setPinchZoom(true)

            f(1500, 1500)

            xAxis.O(y7.h_2.a_2.BOTTOM)
            xAxis.K(LabelMapFormatter(labelMap))

            axisLeft.H(false)
            axisRight.H(false)
            axisLeft.G(false)
            xAxis.G(false)
            axisRight.G(false)
            axisLeft.F(false)
            axisRight.F(false)
            axisLeft.D(animationDuration * 1.5f)
            axisRight.D(animationDuration * 1.5f)
            axisLeft.E(0f)
            axisRight.E(0f)
            legend.g(false)
        }
    }

    /**
     * A null map leaves the chart unchanged. Keys must be the uppercase day names below, and a
     * missing or null day is plotted as 0.
     */
    fun LineChart.fillDataWithDesign(map: Map<String, Int?>?) {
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

        // For example, mapOf("MONDAY" to 3) gives the point (0, 3) and six points at 0.
        for (i in 0 until 7) {
            val d = map[days[i]]
            values.add(
                Entry(
                    i.toFloat(),
                    d?.toFloat() ?: 0f
                )
            )
        }

        val set1: l_2

        if (data != null &&
            (data as k_2).e() > 0
        ) {
            // Reuse the existing data set and only swap its entries
            set1 = (data as k_2).d(0) as l_2
            set1.g1(values)
            set1.T0()
            (data as k_2).r()
            t()
        } else {
            set1 = l_2(values, context.getString(R.string.total_brief))

            set1.W0(false)
            set1.Z0(Color.parseColor("#3A3A3A"))
            set1.a1(14f)
            set1.b1(h_2.h(context, R.font.nunito_bold))

            set1.V0(Color.parseColor("#49A8FB"))

            set1.m1(Color.parseColor("#49A8FB"))
            set1.k1(1f)
            set1.o1(6f)
            set1.n1(Color.parseColor("#49A8FB"))
            set1.p1(true)

            set1.X0(1f)
            set1.Y0(15f)

            set1.i1(true)

            // Fill down to the left axis
            set1.q1 { _, _ -> axisLeft.l() }

            set1.j1(ContextCompat.getDrawable(context, R.drawable.fade_blue))

            val dataSets = ArrayList<f_2>()
            dataSets.add(set1)

            // The reuse branch reads set 0, so this single set must stay first.
            val data = k_2(dataSets)
            data.s(IntLabelFormatter())

            this.data = data
        }
    }

    class IntLabelFormatter : e_2() {
        /**
         * Rounds to the nearest whole number, for example 2.5 to "3" and 2.4 to "2".
         */
        override fun f(value: Float): String = "" + value.roundToInt()
    }

    class LabelMapFormatter(private val labels: Map<Int, String>) : e_2() {
        override fun a(value: Float, axis: y7.a_2?): String {
            // For example, 0.9 rounds to index 1, which is "T". With the default labels, an index
            // outside 0 to 6 gets an empty label.
            val index = value.roundToInt()
            return labels[index] ?: ""
        }
    }
}
