/*
 * Holds the state of a reading screen that shows one book page at a time and translates selected
 * text. loadHistory configures and opens the BookReader, then loadPage tries a page index and
 * records the outcome in pageState. pageText maps each state to a localized message, or to the
 * page content read again from the reader. startTranslation checks its inputs, stores them and
 * passes the text to the translator, whose listener reports back through translationState and
 * caches successful results. Font and tutorial settings come from BookPref as LiveData and are
 * written from viewModelScope.
 */
package ui.book

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import bookreader.BookReader
import bookreader.ContentMode
import com.talritra.helpers.TranslationCache
import com.talritra.model.History
import com.raltevo.ITranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.book.helpers.BookPref
import readerexceptions.EndOfBookException
import readerexceptions.ReadException
import app.res.StringResources.br_download_canceled
import app.res.StringResources.br_download_failed
import app.res.StringResources.br_empty_translation_error
import app.res.StringResources.br_loading
import app.res.StringResources.br_page_end
import app.res.StringResources.br_page_error
import app.res.StringResources.br_translation_error
import app.res.StringResources.br_translation_in_progress
import app.res.StringResources.br_translation_success

class BookViewModel(private val app: Application) : AndroidViewModel(app) {

  /**
   * These hold the last accepted translation request, so the listener can pair a result with its
   * source text and languages when it writes to the cache.
   */
  private var originalText = ""
  private var sourceLanguage = ""
  private var targetLanguage = ""
  private val settings: BookPref by lazy { BookPref.getInstance(app) }
  /**
   * Starts as PageLoading(0), so pageText first shows the loading message under index 0 until
   * loadPage runs.
   */
  private val pageState = MutableStateFlow<PageState>(PageState.PageLoading(0))
  private val reader = BookReader()
  val translationState: MutableStateFlow<TranslationState> =
    MutableStateFlow(TranslationState.TranslateStarted())
  val scrollTutorialEnabled:LiveData<Boolean> = settings.scrollTutorialEnabled

  /**
   * Page states compare by value, and a StateFlow skips a value equal to its current one, so
   * calling loadPage(4) twice in a row emits PageLoaded(4) only once.
   */
  sealed class PageState(val index: Int) {
    class PageLoading(index:Int, val messageRes:Int = br_loading) : PageState(index) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageLoading) return false

        if (index != other.index) return false
        if (messageRes != other.messageRes) return false

        return true
      }

      override fun hashCode(): Int {
        var result = index
        // Example: index 2 gives 31 * 2 + messageRes, that is 62 + messageRes.
        result = 31 * result + messageRes
        return result
      }

      override fun toString(): String {
        return "Loading(i=$index, msg=$messageRes)"
      }

    }

    class PageLoaded(index:Int = 0) : PageState(index) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageLoaded) return false
        return index == other.index
      }

      override fun hashCode(): Int {
        return index
      }

      override fun toString(): String {
        return "Loaded(i=$index)"
      }
    }

    /**
     * The error and end states default to the indices -1 and -2, and loadPage builds them with
     * these defaults, so the index of the page that failed is not kept.
     */
    class PageError(index: Int = -1, val messageRes:Int = br_page_error) : PageState(index) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageError) return false

        if (index != other.index) return false
        if (messageRes != other.messageRes) return false

        return true
      }

      override fun hashCode(): Int {
        var result = index
        result = 31 * result + messageRes
        return result
      }

      override fun toString(): String {
        return "Error(i=$index, msg=$messageRes)"
      }

    }

    class PageEnd(index: Int = -2, val messageRes:Int = br_page_end) : PageState(index) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageEnd) return false

        if (index != other.index) return false
        if (messageRes != other.messageRes) return false

        return true
      }

      override fun hashCode(): Int {
        var result = index
        result = 31 * result + messageRes
        return result
      }

      override fun toString(): String {
        return "End(i=$index, msg=$messageRes)"
      }
    }
  }

  /**
   * Every subclass passes its constructor argument, a string resource id, up as index, so index
   * here holds the message to show, not a page number.
   */
  sealed class TranslationState(val index: Int) {
    class DownloadCancelled(message: Int = br_download_canceled) : TranslationState(message) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadCancelled) return false
        return index == other.index
      }

      override fun hashCode(): Int {
        return index
      }

      override fun toString(): String {
        return "DownloadCancelled(message=$index)"
      }
    }

    class DownloadFailed(message: Int = br_download_failed) : TranslationState(message) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFailed) return false
        return index == other.index
      }

      override fun hashCode(): Int {
        return index
      }

      override fun toString(): String {
        return "DownloadFailed(message=$index)"
      }
    }

    class TranslateStarted(message: Int = br_translation_in_progress) : TranslationState(message) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateStarted) return false
        return index == other.index
      }

      override fun hashCode(): Int {
        return index
      }

      override fun toString(): String {
        return "TranslateStarted(message=$index)"
      }
    }

    class TranslateFailed(message: Int = br_translation_error) : TranslationState(message) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateFailed) return false
        return index == other.index
      }

      override fun hashCode(): Int {
        return index
      }

      override fun toString(): String {
        return "TranslateFailed(message=$index)"
      }
    }

    /**
     * Equality also compares result, so two successes with different text both emit, while the
     * same text twice in a row emits only once.
     */
    class TranslateSuccess(message: Int = br_translation_success, val result:String) : TranslationState(message) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateSuccess) return false

        if (index != other.index) return false
        if (result != other.result) return false

        return true
      }

      override fun hashCode(): Int {
        var hash = index
        hash = 31 * hash + result.hashCode()
        return hash
      }

      override fun toString(): String {
        return "TranslateSuccess(message=$index, result=$result)"
      }
    }
  }

  /**
   * The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
   * finishes.
   */
  fun disableScrollTutorial(){
    viewModelScope.launch {
      settings.disableScrollTutorial()
    }

  }

  /**
   * Each callback replaces translationState, and only onTranslated also writes to the cache, keyed
   * by the stored text and languages.
   */
  private val translationListener = object:ITranslator.Listener{
    override fun onTranslated(result: String) {
      translationState.value = TranslationState.TranslateSuccess(result = result)
      translationCache.insertNewTranslation(originalText,result, sourceLanguage, targetLanguage)
    }
    // Leaves translationState unchanged, so TranslateStarted stays until a result, failure or
    // cancel arrives.
    override fun onPrepared() {
    }

    override fun onPrepareFailed() {
      translationState.value = TranslationState.DownloadFailed()
    }

    override fun onPrepareCanceled() {
      translationState.value = TranslationState.DownloadCancelled()
    }

    // The error text is dropped, and every error maps to the default TranslateFailed message.
    override fun onError(err: String?) {
      translationState.value = TranslationState.TranslateFailed()
    }
  }
  private val translator: ITranslator = ITranslator.instance(app.applicationContext,translationListener)
  val fontSizeLive: LiveData<Int> = settings.fontSize
  val fontFamilyLive: LiveData<Int> = settings.fontFamily
  private val translationCache: TranslationCache = TranslationCache.getInstance(app.applicationContext)
  /**
   * A loaded page's text is fetched again through reader.readPage, so it depends on the reader
   * still being open with the same settings. The other states turn their messageRes into a string;
   * for example, PageEnd() becomes Pair(-2, the end message).
   */
  val pageText: LiveData<Pair<Int,String>> = pageState
    .asLiveData()
    .map {
      when(it){
        is PageState.PageEnd -> { Pair(it.index,
          app.applicationContext.getString(it.messageRes)) }
        is PageState.PageError -> {
          Pair(it.index,
          app.applicationContext.getString(it.messageRes))
        }
        is PageState.PageLoading -> {
          Pair(it.index,
          app.applicationContext.getString(it.messageRes))
        }
        else -> Pair(it.index,reader.readPage(it.index).content)
      }
    }

  /**
   * Null messages are ignored. postValue lets this be called from a background thread, and
   * observers get the latest value on the main thread.
   */
  fun postMessage(message:String?){
    if(message != null){
      messageEvent.postValue(message!!)
    }
  }

  val messageEvent : MutableLiveData<String> = MutableLiveData<String>()

  /**
   * Reader options are set before open. A null history does nothing, and a ReadException while
   * setting up or opening falls back to loadPage(-1). Other exceptions reach the caller.
   */
  fun loadHistory(history: History?) {
    if (history == null) return
    try {
      reader.setMaxPageLength(1000)
      reader.setContentMode(ContentMode.OMIT)
      reader.setTextEnabled(true)
      reader.setCompactEnabled(true)
      reader.open(history.bookPath)
      loadPage(history.lastPage)
    } catch (e: ReadException) {
      e.printStackTrace()
      loadPage(-1)
    }
  }

  /**
   * Reads page i only to test it, because pageText reads the content again later. ReadException
   * maps to PageError, EndOfBookException to PageEnd, and NullPointerException to PageLoading(i),
   * which keeps i. Any other exception reaches the caller.
   */
  fun loadPage(i: Int) {
    try {
      reader.readPage(i)
      pageState.value = PageState.PageLoaded(i)
    } catch (e: ReadException) {
      pageState.value = PageState.PageError()
    } catch (e: EndOfBookException) {
      pageState.value = PageState.PageEnd()
    } catch (e: NullPointerException){
      pageState.value = PageState.PageLoading(i)
    }
  }

  /**
   * Any null or empty argument sets TranslateFailed with br_empty_translation_error and touches
   * nothing else; for example, an empty targetLanguage never reaches the translator, and the
   * earlier stored request stays as it was.
   */
  fun startTranslation(originalText: String?,sourceLanguage: String?, targetLanguage: String?){
      if(originalText.isNullOrEmpty() || sourceLanguage.isNullOrEmpty() || targetLanguage.isNullOrEmpty()){
        translationState.value = TranslationState.TranslateFailed(br_empty_translation_error)
      }
      else {
        // TranslateStarted is set before the hand-off, so observers see progress before any
        // callback replaces it.
        translationState.value = TranslationState.TranslateStarted()
        // The request fields are stored before the translation is handed off, since the success
        // callback reads them and may run at once.
        this.originalText = originalText
        this.sourceLanguage = sourceLanguage
        this.targetLanguage = targetLanguage
        translator.prepareTranslation(originalText)
      }
  }

  /**
   * The write is launched asynchronously, so the new values reach the UI only through fontSizeLive
   * and fontFamilyLive, not as a result of this call.
   */
  fun updateFontSettings(fontSize: Int, fontFamily: Int){
    viewModelScope.launch {
      settings.updateFontSettings(fontSize, fontFamily)
    }
  }
}
