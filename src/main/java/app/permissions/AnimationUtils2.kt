package app.permissions

import a5.b_2
import a5.c_2
import android.animation.Animator
import android.view.View

class AnimationUtils2 {

    companion object Animations {

        /**
         * Applies the given technique to one view; the optional runnable runs once that view's
         * animation ends.
         */
        fun animate(view: View, techniques: b_2, runnable: Runnable? = null, delay : Int = 0, duration : Long = 400){
            c_2.c(techniques).l(duration).p(delay).m { runOnEnd(runnable, it) }.o(view)
        }

        private fun runOnEnd(runnable: Runnable?, v: Animator) {
            if(runnable!=null) runnable.run()
        }

        fun bounceIn(vararg views: View) {
            for(v in views) animate(v, b_2.BounceIn)
        }
        fun shake(vararg views: View) {
            for(v in views) animate(v, b_2.Shake)
        }
        fun slideInLeft(vararg views: View) {
            for(v in views) animate(v, b_2.SlideInLeft)
        }
        fun slideInRight(vararg views: View) {
            for(v in views) animate(v, b_2.SlideInRight)
        }
        fun zoomIn(vararg views: View) {
            for(v in views) animate(v, b_2.ZoomIn)
        }
        /**
         * The runnable runs once per view, so two views call animationEnd twice.
         */
        fun slideOutLeft(views: Array<View>, animationEnd: Runnable) {
            for(v in views) animate(v, b_2.SlideOutLeft, animationEnd)
        }
        fun slideOutRight(views: Array<View>, animationEnd: Runnable) {
            for(v in views) animate(v, b_2.SlideOutRight, animationEnd)
        }
    }

}
