/*
 * Hands a chat API token to a callback. It reads the stored user info and uses its token if
 * present; otherwise it fetches one on the IO dispatcher, with the package name as account
 * provider.
 */
package com.welletia

import android.content.Context
import com.welletia.api.ChatApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserInfoRepository

/** The token of the chat API: the stored one, or a new one asked from the API and stored in the profile. */
object TokenProvider {
    /** [callback] runs on the main thread, with null when no token can be had. */
    fun requestToken(context: Context, callback: (String?) -> Unit) {
        val repository = UserInfoRepository.from(context)
        val accountProvider = context.packageName
        CoroutineScope(Dispatchers.Main).launch {
            val userInfo = repository.get()
            // A fetched token is saved only when not null, so a failed request stores nothing and
            // the next call asks again.
            val token = userInfo.token ?: withContext(Dispatchers.IO) { ChatApi.requestToken(accountProvider) }
                ?.also { userInfo.token = it; repository.save(userInfo) }
            callback(token)
        }
    }
}
