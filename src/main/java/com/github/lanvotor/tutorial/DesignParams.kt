/*
 * Only a namespace; a page's design is just its page type.
 */
package com.github.lanvotor.tutorial

/** Design of a tutorial: TutParams describes one page by its type. */
class DesignParams {
    data class TutParams(val tutorialPageType: BaseTutorialAdapter.TutorialPageType)
}
