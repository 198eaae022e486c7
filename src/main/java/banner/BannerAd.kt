package banner

/** A banner an onboarding may create and attach. */
interface BannerAd
