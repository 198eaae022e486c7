/*
 * Builds each tutorial pager page from one layout and fills it by the page type in its params,
 * with the title coloured from mainColorRes. The events page lists whatever updateEvents last
 * stored. The profile page shows the saved picture and reports taps through
 * PagerInteractionListener. Because getItemPosition always answers POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages.
 */
package com.jalmeria.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.lanvotor.tutorial.BaseTutorialAdapter
import com.github.lanvotor.tutorial.DesignParams
import com.jalmeria.model.HistoricEventModel
import com.jalmeria.profile.ProfileImageStore
import com.valsaria.R

/** The tutorial's pages: today's events under [imageResId] (EVENTS), and the profile picture, tapped to choose another (PROFILE). */
class TutorialPagerAdapter(
    context: Context,
    pages: MutableList<DesignParams.TutParams>,
    private val mainColorRes: Int,
    private val listener: PagerInteractionListener,
    private val imageResId: Int,
) : BaseTutorialAdapter(context, pages) {

    interface PagerInteractionListener {
        fun openGallery()
    }

    /**
     * Null until updateEvents runs; until then the events page shows no text.
     */
    private var events: HistoricEventModel? = null

    fun updateEvents(events: HistoricEventModel) {
        this.events = events
        notifyDataSetChanged()
    }

    // Pages are built again on each change, so new events show at once
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.tutorial_page, container, false)
        // The page layout must hold these three ids; if one is missing, the !! throws here.
        val image = view.findViewById<ImageView>(R.id.tutorial_image)!!
        val title = view.findViewById<TextView>(R.id.tutorial_title)!!
        val text = view.findViewById<TextView>(R.id.tutorial_text)!!
        title.setTextColor(ContextCompat.getColor(context, mainColorRes))
        when (pages[position].tutorialPageType) {
            TutorialPageType.EVENTS -> {
                title.setText(R.string.ocean_events_title)
                image.setImageResource(imageResId)
                // One line per event, as year, colon and description, so events from 1492 and 1969
                // give two lines.
                text.text = events?.events?.joinToString("\n") { "${it.year}: ${it.desc}" }
            }
            TutorialPageType.PROFILE -> {
                title.setText(R.string.ocean_profile_title)
                text.setText(R.string.tutorial_profile_info)
                val bitmap = ProfileImageStore.getImagePath()?.let { BitmapFactory.decodeFile(it) }
                // A missing path, or a file that cannot be decoded, shows the placeholder instead.
                if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageResource(R.drawable.ocean_user_placeholder)
                image.setOnClickListener { listener.openGallery() }
            }
        }
        // The page is added to the pager's container and returned as the object the pager keeps
        // for it.
        container.addView(view)
        return view
    }
}
