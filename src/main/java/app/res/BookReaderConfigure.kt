package app.res

import ads.AdEnableKeys
import ads.AdManager

/** Ad settings handed to BookReaderActivity: the host's ad listener and the remote keys that enable each slot. */
class BookReaderConfigure(adDisplayListener: AdManager.AdDisplayListener?, adEnableKeys: AdEnableKeys?) :
    AdManager("book_reader", adDisplayListener, adEnableKeys)
