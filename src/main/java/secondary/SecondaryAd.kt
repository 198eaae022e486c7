package secondary

/** A second ad an intro may prepare beside its open ad. */
interface SecondaryAd
