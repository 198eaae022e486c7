/*
 * Abstract, self-referencing generic base on ResourceConfig that only subclasses can construct.
 */
package app.remoteconfig

import app.resources.ResourceConfig

abstract class BaseFeatureConfig<B : BaseFeatureConfig<B>> protected constructor() : ResourceConfig()
