package com.landelor.languagelearning.app2022

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welletia.AIInstructorActivity
import com.welletia.R
import com.welletia.ui.conversation.chat.ChatFragment
import com.welletia.ui.conversation.chat.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import repository.UserInfoRepository
import server.ChatServer
import viewmodel.ChatViewModel

/** The AI instructor chat as a user meets it: pick an instructor, send a message, watch the reply arrive in parts. */
@RunWith(RobolectricTestRunner::class)
class AiInstructorTest {
    private lateinit var server: ChatServer

    @Before fun startServer() {
        server = ChatServer.start()
        System.setProperty("ai.instructor.url", server.baseUrl)
    }

    @After fun stopServer() {
        server.stop()
        System.clearProperty("ai.instructor.url")
    }

    @Test
    fun sendsAMessageAndTheReplyStreamsIn() {
        // INTERNET is granted at install on a device; Robolectric grants nothing by itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(AIInstructorActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.om_nav_host) as NavHostFragment)
        waitFor { activity.findViewById<RecyclerView>(R.id.rvInstructors)?.getChildAt(0) != null }
        activity.findViewById<RecyclerView>(R.id.rvInstructors).getChildAt(0).performClick()
        waitFor { nav.childFragmentManager.primaryNavigationFragment is ChatFragment }
        val chat = nav.childFragmentManager.primaryNavigationFragment as ChatFragment
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messageList)
        waitFor { list.adapter!!.itemCount == 1 }   // the instructor's welcome

        val statuses = mutableListOf<MessageStatus>()
        ViewModelProvider(chat)[ChatViewModel::class.java].getMessageStatus().observeForever { statuses += it }
        val input = chat.requireView().findViewById<EditText>(R.id.messageInput)
        val send = chat.requireView().findViewById<View>(R.id.sendButton)
        input.setText("I like apples")
        send.performClick()
        val reply = ChatServer.reply("I like apples")
        waitFor { statuses.lastOrNull() is MessageStatus.Success && list.adapter!!.itemCount == 3 }

        assertTrue(statuses[0] is MessageStatus.Started)
        assertTrue(statuses[1] is MessageStatus.Sending)
        val streamed = statuses.filterIsInstance<MessageStatus.Streaming>().map { it.msg!! }
        assertTrue("reply came in parts: $streamed", streamed.size > 1 && streamed.zipWithNext().all { (a, b) -> b.startsWith(a) })
        assertEquals(reply, streamed.last())
        assertEquals(reply, statuses.last().msg)
        // the list shows the user's message and the whole reply, as stored
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        assertEquals(listOf("I like apples", reply), texts.drop(1))

        // an unpaid user past the free messages gets the subscription offer, not a reply; the stand-in store answers unpaid
        val repository = UserInfoRepository.from(activity)
        runBlocking { repository.save(repository.get().apply { aiExperienceTimes = ChatViewModel.FREE_MESSAGES }) }
        input.setText("One more")
        send.performClick()
        waitFor { statuses.last() is MessageStatus.NeedSubscription }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnSubscribe).performClick()
        waitFor { !dialog.isShowing }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(statuses.last() is MessageStatus.NeedSubscription)
    }

    private fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
