package nativeads

/** A native ad an onboarding may create and attach. */
interface NativeAdController
