/*
 * Base for a unit of work with an id and a limit; subclasses implement execute.
 */
package app.task

import core.AppResources

abstract class TaskStep(@JvmField val stepId: Int, @JvmField val stepLimit: Int) {
    abstract fun execute(appResources: AppResources)
}
