package app.hangman

import ads.AdEnableKeys
import ads.AdManager

/** Ad settings handed to HangManMainActivity: the host's ad listener and the remote keys that enable each slot. */
class HangManConfigure(adDisplayListener: AdManager.AdDisplayListener?, adEnableKeys: AdEnableKeys?) :
    AdManager("hangman", adDisplayListener, adEnableKeys)
