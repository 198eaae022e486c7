/*
 * States of the onboarding button, each carrying the label to show. Only WaitForInters, which uses
 * its countdown text as the label, and a ScrollingPage built with enabled false are disabled;
 * every other state is enabled.
 */
package com.github.lanvotor.onboarding

sealed class OnboardingState(val label: String, private val enabled: Boolean = true) {
    data class Initial(private val text: String) : OnboardingState(text)
    data class WaitForInters(private val countdown: String) : OnboardingState(countdown, false)
    data class Timeout(private val text: String) : OnboardingState(text)
    data class HasResponse(private val text: String) : OnboardingState(text)

    data class NoInters(private val text: String) : OnboardingState(text)

    data class ScrollingPage(private val text: String,
                             private val hasIntersResponse: Boolean,
                             private val enabled: Boolean) :
        OnboardingState(text, enabled)
}
