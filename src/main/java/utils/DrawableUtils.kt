package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.resources.ColorRes
import app.resources.FontRes

import kotlin.math.roundToInt

object DrawableUtils {


    fun createTintedDrawable(
        context: Context?,
        drawableRes: Int,
        colorRes: Int,
        isOutLine : Boolean = false,
        fill: Boolean = true,
    ): Drawable? {
        if (!ActivityUtils.isContextValid(context)) return null

        val drawable =
            ContextCompat.getDrawable(context!!, drawableRes)
        val color =
            try {
                // A colorRes of 0 falls back to the tutorial main color.
                if (colorRes != 0) {
                    ContextCompat.getColor(context, colorRes)
                } else {
                    ContextCompat.getColor(context, ColorRes.zaltetor_tutorial_main_color)
                }
            } catch (e: Resources.NotFoundException) {
                // If the value is not a color resource, it is used directly as an ARGB color.
                // Callers may pass either kind.
                colorRes
            }

        // Mutate so the tint does not spread to other drawables loaded from the same resource.
        drawable?.mutate()
        when (drawable) {
            is VectorDrawable -> {
                // 벡터 드로어블 처리
                val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                drawable.colorFilter = colorFilter
            }
            is GradientDrawable -> {
                // 기본 도형 드로어블 처리
                drawable.setStroke(3, color)
                // With fill false, the body is painted in the color as well as the stroke.
                if (!fill) {
                    drawable.setColor(color)
                }
            }
            is LayerDrawable -> {
                // 레이어 드로어블 처리
                val backgroundLayer = drawable.getDrawable(0)
                // Layer 0 is tinted only when it is a GradientDrawable; otherwise only the
                // foreground changes.
                val gradientDrawable= if (backgroundLayer is GradientDrawable) {
                    backgroundLayer
                } else {
                    null
                }
                // This expects at least two layers, with the foreground at index 1.
                val foregroundLayer = drawable.getDrawable(1)

                if (isOutLine) {
                    gradientDrawable?.setColor(color)
                    gradientDrawable?.setStroke(2, color)
                    if (foregroundLayer != null) {
                        // 전경은 검은색으로 칠합니다.
                        DrawableCompat.setTint(foregroundLayer, Color.BLACK)
                    }


                } else {
                    if (fill) {
                        gradientDrawable?.setStroke(2, color)
                    }

                    if (foregroundLayer != null) {
                        DrawableCompat.setTint(foregroundLayer, color)
                    }
                }

            }
        }

        return drawable
    }




    /**
     * 색상의 어두운 정도(1 - 밝기)가 임계값 이상인지 판단합니다.
     *
     * @param color 판단할 색상
     * @param threshold 임계값 (기본값: 0.5)
     * @return 1 - 밝기가 임계값 이상이면 true, 그렇지 않으면 false
     */
    fun isDarkColor(color: Int, threshold: Double = 0.5): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // 색상 밝기 계산 (YIQ 공식)
        val brightness = (red * 0.299 + green * 0.587 + blue * 0.114) / 255

        // 밝기의 반대값 계산
        val darkness = 1 - brightness

        return darkness >= threshold
    }


    /**
     * 강조된 텍스트를 생성합니다.
     *
     * @param context 컨텍스트
     * @param text 입력 텍스트
     * @param fontRes 폰트 리소스 ID
     * @return 강조된 SpannableString
     */
    fun createStyledText(
        context: Context?,
        text: String?,
        fontRes: Int = FontRes.poppins_bold
    ): SpannableString {
        val spannable = SpannableString(text ?: "")

        // Null 체크
        if (text.isNullOrEmpty() || !ActivityUtils.isContextValid(context)) return spannable

        // 폰트를 가져옵니다.
        val font = context?.let { ResourcesCompat.getFont(it, fontRes) } ?: return spannable

        // TypefaceSpan 설정
        val typefaceSpan = when {
            // The TypefaceSpan(Typeface) constructor exists only from API 28. Older devices get
            // plain bold instead of the font.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // API 레벨 28 이상에서 사용
                TypefaceSpan(font)
            }
            else -> {
                // 호환성을 위한 StyleSpan 사용
                StyleSpan(Typeface.BOLD)
            }
        }

        // With INCLUSIVE_INCLUSIVE, text inserted at either edge also takes the style.
        spannable.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }




    /**
     * Source 색상의 어둡게 혹은 밝게 조절합니다.
     *
     * @param color 조절할 색상
     * @return 조절된 색상
     */
    fun darkenColor(color: Int): Int {
        // Example: (100,150,200) has darkness 0.448, so the factor is 1.8, giving (180,255,255)
        // after clamping. Alpha is kept.
        val factor = if (isDarkColor(color)) 0.8f else 1.8f
        val a = Color.alpha(color)
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()
        return Color.argb(a,
            r.coerceAtMost(255),
            g.coerceAtMost(255),
            b.coerceAtMost(255))
    }

}
