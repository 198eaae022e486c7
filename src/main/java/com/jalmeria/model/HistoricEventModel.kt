package com.jalmeria.model

/** The historic events of one day of the year (month 1-12, day 1-31). */
data class HistoricEventModel(val month: Int, val day: Int, val events: List<Events>?)

/** One event: its year and what happened. */
data class Events(val year: String?, val desc: String?)
