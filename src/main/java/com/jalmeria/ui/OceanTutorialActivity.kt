package com.jalmeria.ui

/** The app's tutorial screen on the abstract OTutorialActivity, with its default pages and settings. */
class OceanTutorialActivity : OTutorialActivity()
