package adconfig

/** The ad settings an intro may hand to its ads; the intro asks for one and keeps none. */
interface AdConfig
