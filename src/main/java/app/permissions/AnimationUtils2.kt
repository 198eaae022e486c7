/*
 * Wraps the YoYo library in static helpers that play one technique on each given view. An optional
 * end callback can be passed, and delay and duration default to 0 ms and 400 ms.
 */
package app.permissions

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimationUtils2 {

    companion object Animations {

        fun animate(view: View, techniques: Techniques, runnable: Runnable? = null, delay : Int = 0, duration : Long = 400){
            // The Int delay is widened to Long. The Animator passed to onEnd is not used.
            YoYo.with(techniques).duration(duration).delay(delay.toLong()).onEnd { runOnEnd(runnable, it) }.playOn(view)
        }

        private fun runOnEnd(runnable: Runnable?, v: Animator) {
            // A null runnable means nothing happens at the end of the animation.
            if(runnable!=null) runnable.run()
        }

        fun bounceIn(vararg views: View) {
            for(v in views) animate(v, Techniques.BounceIn)
        }
        fun shake(vararg views: View) {
            for(v in views) animate(v, Techniques.Shake)
        }
        fun slideInLeft(vararg views: View) {
            for(v in views) animate(v, Techniques.SlideInLeft)
        }
        fun slideInRight(vararg views: View) {
            for(v in views) animate(v, Techniques.SlideInRight)
        }
        fun zoomIn(vararg views: View) {
            for(v in views) animate(v, Techniques.ZoomIn)
        }
        /**
         * The callback runs once per view, so with three views animationEnd fires three times.
         */
        fun slideOutLeft(views: Array<View>, animationEnd: Runnable) {
            for(v in views) animate(v, Techniques.SlideOutLeft, animationEnd)
        }
        fun slideOutRight(views: Array<View>, animationEnd: Runnable) {
            for(v in views) animate(v, Techniques.SlideOutRight, animationEnd)
        }
    }

}
