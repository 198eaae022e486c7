/*
 * Runs the AI instructor screens end to end under Robolectric, against a ChatServer started for
 * each test. The server's base URL reaches the app through the ai.instructor.url system property.
 * The tests click through the real views, record ChatViewModel's message statuses, and then check
 * what was stored through UserInfoRepository and UserInfoDB. Replies and database work finish on
 * other threads, so waitFor runs the main looper, re-checks a condition and sleeps, giving up
 * after a time limit. The last test writes a version 2 database file by hand and resets
 * UserInfoDB's cached instance, so the app opens that file as it would on its next start.
 */
package com.landelor.languagelearning.app2022

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welletia.AIInstructorActivity
import com.welletia.R
import com.welletia.adapter.MessagesAdapter
import com.welletia.helper.local.UserInfoDB
import com.welletia.model.Conversation
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import com.welletia.ui.conversation.chat.ChatFragment
import com.welletia.ui.conversation.chat.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import repository.UserInfoRepository
import server.ChatServer
import viewmodel.ChatViewModel

/** The AI instructor chat as a user meets it: pick an instructor, send a message, watch the reply arrive in parts. */
@RunWith(RobolectricTestRunner::class)
class AiInstructorTest {
    /**
     * Set in startServer before every test and stopped in stopServer after it.
     */
    private lateinit var server: ChatServer

    @Before fun startServer() {
        server = ChatServer.start()
        // The property is set after start, because the base URL is only known once the server is
        // running.
        System.setProperty("ai.instructor.url", server.baseUrl)
    }

    @After fun stopServer() {
        server.stop()
        // Cleared so that no later test points at this test's stopped server.
        System.clearProperty("ai.instructor.url")
    }

    @Test
    fun sendsAMessageAndTheReplyStreamsIn() {
        // INTERNET is granted at install on a device; Robolectric grants nothing by itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(AIInstructorActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.om_nav_host) as NavHostFragment)
        // The instructor list fills in asynchronously, so the test waits until its first row
        // exists before clicking it.
        waitFor { activity.findViewById<RecyclerView>(R.id.rvInstructors)?.getChildAt(0) != null }
        activity.findViewById<RecyclerView>(R.id.rvInstructors).getChildAt(0).performClick()
        // Clicking an instructor navigates the nested host to ChatFragment; the test waits until
        // that fragment is the primary one.
        waitFor { nav.childFragmentManager.primaryNavigationFragment is ChatFragment }
        val chat = nav.childFragmentManager.primaryNavigationFragment as ChatFragment
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messageList)
        waitFor { list.adapter!!.itemCount == 1 }   // the instructor's welcome

        val statuses = mutableListOf<MessageStatus>()
        // observeForever needs no lifecycle, so every status is recorded in order, from the send
        // through the end of the test.
        ViewModelProvider(chat)[ChatViewModel::class.java].getMessageStatus().observeForever { statuses += it }
        val input = chat.requireView().findViewById<EditText>(R.id.messageInput)
        val send = chat.requireView().findViewById<View>(R.id.sendButton)
        input.setText("I like apples")
        send.performClick()
        // The expected reply comes from ChatServer for the same text the user sent, so the test
        // never hard-codes the reply.
        val reply = ChatServer.reply("I like apples")
        // Three items means the welcome, the user's message and the reply.
        waitFor { statuses.lastOrNull() is MessageStatus.Success && list.adapter!!.itemCount == 3 }

        assertTrue(statuses[0] is MessageStatus.Started)
        assertTrue(statuses[1] is MessageStatus.Sending)
        val streamed = statuses.filterIsInstance<MessageStatus.Streaming>().map { it.msg!! }
        // Each Streaming status carries the reply received so far. So each part must be a prefix
        // of the next, and there must be more than one part.
        assertTrue("reply came in parts: $streamed", streamed.size > 1 && streamed.zipWithNext().all { (a, b) -> b.startsWith(a) })
        assertEquals(reply, streamed.last())
        assertEquals(reply, statuses.last().msg)
        // the list shows the user's message and the whole reply, as stored
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        // drop(1) leaves out the instructor's welcome.
        assertEquals(listOf("I like apples", reply), texts.drop(1))

        // an unpaid user past the free messages gets the subscription offer, not a reply; the stand-in store answers unpaid
        val repository = UserInfoRepository.from(activity)
        // Setting the count to FREE_MESSAGES puts the user at the free limit, so the next send
        // must ask for a subscription.
        runBlocking { repository.save(repository.get().apply { aiExperienceTimes = ChatViewModel.FREE_MESSAGES }) }
        input.setText("One more")
        send.performClick()
        waitFor { statuses.last() is MessageStatus.NeedSubscription }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnSubscribe).performClick()
        waitFor { !dialog.isShowing }
        // After the dialog closes, the looper runs ten more times over about 200 ms, so a late
        // status would show up before the last check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Still NeedSubscription: subscribing did not release a reply.
        assertTrue(statuses.last() is MessageStatus.NeedSubscription)
    }

    @Test
    fun aSwipedConversationGoesAndUndoBringsItBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(AIInstructorActivity::class.java).setup().get()
        val repository = UserInfoRepository.from(activity)
        runBlocking {
            // Conversation 4242 and its two messages are saved before the messages list opens, so
            // the list loads them.
            repository.saveConversation(Conversation(4242, Instructor.GRAMMAR, null))
            repository.addMessages(Message(4242, "Hello", MessageType.INCOMING), Message(4242, "Hi", MessageType.OUTGOING))
        }
        activity.findViewById<View>(R.id.btnMessages).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        // The position is looked up by id every time, because removing and restoring the row
        // shifts the positions.
        val position = { (list().adapter as MessagesAdapter).getItems().indexOfFirst { it.conversationId == 4242 } }
        // The test also waits for a bound view holder, since the swipe needs the row's view on
        // screen.
        waitFor { list()?.adapter != null && position() >= 0 && list().findViewHolderForAdapterPosition(position()) != null }

        swipeLeft(list(), list().findViewHolderForAdapterPosition(position())!!.itemView)
        // advance = true moves the looper clock, so the swipe-away animation runs to its end and
        // the row is removed.
        waitFor(advance = true) { position() < 0 }
        // The swipe deletes the conversation from the repository, not only from the list.
        assertNull(runBlocking { repository.conversation(4242) })
        val undo = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Undo", undo.text.toString())
        undo.performClick()
        waitFor { position() >= 0 }
        // Undo restores the conversation together with its last message.
        assertEquals("Hi", runBlocking { repository.conversation(4242) }!!.lastMessage!!.msg)
        // Both messages come back in their original order.
        assertEquals(listOf("Hello", "Hi"), runBlocking(Dispatchers.IO) { UserInfoDB.getDatabase(activity).messageDao.list(4242) }.map { it.msg })
    }

    @Test
    fun aVersion2DatabaseKeepsItsConversations() {
        // The database file is created under the app's own database path, so the app later opens
        // this very file.
        val app = RuntimeEnvironment.getApplication()
        // the conversation table as version 2 had it, the other tables as they are
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ai_instructor_user_info").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `ai_instructor_user_info` (`profileImage` TEXT, `name` TEXT, `nativeLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `correctionLevel` TEXT NOT NULL, `mistakeExplanation` TEXT NOT NULL, `translateToNative` INTEGER NOT NULL, `allowInstructorToMessage` INTEGER NOT NULL, `aiExperienceTimes` INTEGER NOT NULL, `token` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `messages` (`conversationId` INTEGER NOT NULL, `msg` TEXT NOT NULL, `messageType` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE conversation (conversationId INTEGER PRIMARY KEY, instructor TEXT, lastMessage TEXT, date INTEGER)")
            // Conversation 7 with instructor GRAMMAR, no last message and date 1000 is the row
            // that must survive the upgrade.
            db.execSQL("INSERT INTO conversation VALUES (?, ?, ?, ?)", arrayOf<Any?>(7, "GRAMMAR", null, 1000L))
            // Marking the file as version 2 makes the app upgrade it when it opens the file.
            db.version = 2
        }
        // the app opens its database anew, as at its next start
        UserInfoDB::class.java.getDeclaredField("db").apply { isAccessible = true }.set(null, null)
        val conversation = runBlocking { UserInfoRepository.from(app).conversation(7) }!!
        // The instructor and the date both survived the upgrade.
        assertEquals(Instructor.GRAMMAR, conversation.instructor)
        assertEquals(1000L, conversation.date)
    }

    /** A finger moving from the right edge of [row] to the left edge of [list], as ItemTouchHelper reads it. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // All events are placed at the vertical middle of the row.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares the same down time, start, and is stamped start + at. Each event is
        // dispatched to the list and then recycled.
        fun touch(action: Int, x: Float, at: Long) = MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, list.width - 5f, 0)
        // Ten moves, each a tenth of the width further left and 16 ms apart, form a steady
        // leftward drag.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, list.width - 5f - i * list.width / 10f, i * 16L)
        // The finger lifts at 176 ms, 16 ms after the last move, at x = -5, just past the list's
        // left edge.
        touch(MotionEvent.ACTION_UP, -5f, 176)
    }

    /**
     * Polls condition until it is true. Each round runs the main looper first: idle() runs only
     * tasks already due, while advance also moves its clock by 20 ms. If the time limit passes,
     * check throws IllegalStateException("timed out"). The real 20 ms sleep between rounds lets
     * work on other threads go on.
     */
    private fun waitFor(seconds: Int = 10, advance: Boolean = false, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // advance: the clock moves too, so animations run
            if (advance) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
