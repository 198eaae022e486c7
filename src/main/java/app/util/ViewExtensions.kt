/*
 * View extension helpers that Java callers also reach as static methods. They cover Glide image
 * loading with an optional placeholder, enlarging a ViewPager2's touch slop, setting HTML text and
 * styling SearchView text. Each helper acts directly on its receiver, and those taking a nullable
 * string return early on null, leaving the view unchanged.
 */
package app.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ViewExtensions {
    @JvmStatic
    fun AppCompatImageView.loadImage(url: String?) {
        // A null url returns before Glide is called, so the view keeps whatever image it already
        // shows.
        if (url == null) return
        
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
    
    @JvmStatic
    fun AppCompatImageView.loadImageWithPlaceholder(
        url: String?,
        placeholder: View?
    ) {
        if (url == null) return
        
        // The placeholder is shown before the request starts and is hidden on both success and
        // failure.
        placeholder?.visibility = View.VISIBLE
        
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // On load failure, hide placeholder
                    placeholder?.visibility = View.GONE
                    // Returning false lets Glide carry on with its normal handling, such as
                    // putting the error drawable or the loaded image into the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // Called on success finished loading, hide placeholder
                    placeholder?.visibility = View.GONE
                    return false
                }
            })
            .into(this)
    }

    @JvmStatic
    fun ViewPager2.scaleTouchSlop(factor: Int) {
        try {
            // Reflection reaches ViewPager2's private RecyclerView and that view's private touch
            // slop field. A factor of 3 turns a slop of 8 px into 24 px, so a drag must travel
            // farther before the pager starts to swipe.
            val rvField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            rvField.isAccessible = true
            val rv = rvField.get(this) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(rv) as Int
            touchSlopField.set(rv, touchSlop * factor)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun AppCompatTextView.setHtmlText(s: String?) {
        if (s == null) return
        // On API 24 and above, FROM_HTML_MODE_LEGACY gives the same parsing as the single-argument
        // call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            text = Html.fromHtml(s)
        }
    }

    fun SearchView.styleSearchText(fontResId: Int, colorResId: Int, size: Float) {
        // The inner EditText is found by AppCompat's search_src_text id, and the size is applied
        // through textSize, which takes scaled pixels.
        val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        val appFont: Typeface? = ResourcesCompat.getFont(context, fontResId)
        searchText.setTextColor(
            ContextCompat.getColor(context, colorResId)
        )
        searchText.textSize = size
        searchText.typeface = appFont
    }
}
