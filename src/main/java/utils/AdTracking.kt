/*
 * Logs a Firebase Analytics ad_impression event with CPM, USD currency and revenue scaled by a
 * remote multiplier from AdRegistry.config.
 */
package utils

import ads.AdRegistry
import android.os.Bundle

import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase

class AdTracking {

    companion object AdRevenueTracker {
        fun trackAdRevenue(cpm: Double, revenue: Double) {
            // Bundle을 구성합니다.
            val bundle = Bundle().apply {
                if(cpm > 0) {
                    // 원격 설정의 수익 곱 값 (없거나 0이면 1.0)
                    var multiplier = AdRegistry.config?.getDouble(
                        "firebase_revenue_multiplier") ?: 1.0

                    // A missing config or 0.0 falls back to 1.0; revenue 0.5 with multiplier 2.0
                    // logs value 1.0.
                    if(multiplier == 0.0) multiplier = 1.0

                    Logger.logDebug("firebase cpm event multiplier:$multiplier")

                    putDouble("cpm", cpm)
                    putString("currency", "USD")
                    putDouble("value", revenue * multiplier)
                }else{
                    // Returns from trackAdRevenue itself because apply is inline, so logEvent is
                    // skipped.
                    return
                }
            }
            // Firebase Analytics를 통해 이벤트를 로깅합니다.
            Firebase.analytics
                .logEvent("ad_impression", bundle)

        }
    }
}
