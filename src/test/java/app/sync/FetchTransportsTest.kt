/*
 * Checks position fetching from two vehicle servers. A view-model loop merges both replies into
 * one map keyed by vehicle id, publishes it each round and stops publishing while its lifecycle is
 * paused. The parser turns a reply into a map or resumes its continuation with a JSONException,
 * and the map builder keeps secondary vehicles only on requested routes. The servers listen on
 * free local ports, and their URLs reach the app through system properties.
 */
package app.sync

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.transport.loader.TransportMapParser
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import com.talsatro.chernivtsitransport.data.db.entity.SecondaryRoute
import com.talsatro.chernivtsitransport.data.network.services.model.PrimaryTransport
import com.talsatro.chernivtsitransport.data.network.services.model.RawTransport
import com.talsatro.chernivtsitransport.data.network.services.model.ResponseRaw
import com.talsatro.chernivtsitransport.data.network.services.model.SecondaryTransport
import com.talsatro.chernivtsitransport.data.network.services.model.Transport.TransportType
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.TransportServer

@RunWith(RobolectricTestRunner::class)
class FetchTransportsTest {
    /**
     * Port 0 lets the server take any free port, which is then written into transport.primary.url
     * or transport.secondary.url.
     */
    private fun server(primary: Boolean, json: String) =
        TransportServer.start(primary, 0, File.createTempFile("vehicles", ".json").apply { writeText(json) }.path).also {
            System.setProperty("transport.${if (primary) "primary" else "secondary"}.url", "http://127.0.0.1:${it.address.port}")
        }

    private fun bus(id: Int, number: String, route: String) = """{"id": $id, "busNumber": "$number", "routeName": "$route", "gpstime": "", "idBusTypes": 1, "imei": "",
        "inDepo": false, "name": "", "online": true, "orientation": "90.00", "perevId": 0, "perevName": "", "remark": "", "routeColour": "",
        "routeId": 0, "speed": "0", "stateCode": "", "stateName": "", "lat": 48.3, "lng": 25.9}"""

    private fun raw(id: Int, number: String, route: Int) = """{"id": $id, "transportNumber": "$number", "lat": 48.3, "lon": 25.9, "angle": 45, "statusName": "", "rtsId": $route}"""

    /**
     * Clears the state, then for up to 200 rounds of 50 ms idles the main looper. It returns the
     * first published map whose keys equal the expected set, so rounds with other keys are
     * skipped.
     */
    private fun MainActivityViewModel.next(keys: Set<Int>): Map<*, *> {
        state.value = null
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            (state.value as Map<*, *>?)?.let { if (it.keys == keys) return it }
            Thread.sleep(50)
        }
        throw AssertionError("no round published $keys")
    }

    @Test
    fun loopPublishesBothServersMergedUntilPaused() {
        val primary = server(true, """{"c3": [${bus(1, "100", "T")}, ${bus(2, "200", "3")}]}""")
        val secondary = server(false, """{"transports": [${raw(11, "100", 5)}, ${raw(12, "200", 5)}, ${raw(13, "300", 5)}, ${raw(14, "400", 9)}]}""")
        val app = RuntimeEnvironment.getApplication() as App
        // Asks for a round every second, so each 1.5 s wait below spans more than one round.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString(app.getString(R.string.pref_frequency_key), "1").commit()
        val db = ApplicationDatabase.getInstance(app)
        db.openHelper.writableDatabase.execSQL("INSERT INTO route_table VALUES ('3', 'c3', -1, 1, 1), ('5', 'n/a', 5, 1, 2), ('7', 'c7', 9, 0, 1)")
        val vm = app.kodein.direct.instance<MainActivityViewModel.Factory>().create(MainActivityViewModel::class.java)
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        owner.lifecycle.addObserver(vm)
        owner.lifecycle.currentState = Lifecycle.State.RESUMED

        // Vehicles 11 and 12 share the numbers 100 and 200 with primary buses 1 and 2. The round
        // is keyed 1, 2 and 13: key 1 holds secondary vehicle 11, key 2 keeps primary bus 2, and
        // 13, with no primary twin, appears as a trolleybus on route 5. Vehicle 14 is absent from
        // both checked rounds.
        val merged = vm.next(setOf(1, 2, 13))
        assertEquals(11, (merged[1] as SecondaryTransport).id)
        assertEquals(TransportType.TROLLEYBUS, (merged[13] as SecondaryTransport).transportType)
        assertEquals("5", (merged[13] as SecondaryTransport).routeNumber)
        assertEquals(2, (merged[2] as PrimaryTransport).id)

        // With the primary server down, the rounds hold only the secondary vehicles under their
        // own ids.
        primary.stop(0)
        vm.next(setOf(11, 12, 13))

        // Pausing to STARTED must stop the loop. After 1.5 s any round already under way has
        // landed, the state is then cleared, and no new map may appear during the next 1.5 s.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        vm.state.value = null
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.state.value)
        secondary.stop(0)
    }

    @Test
    fun parserMapsReplyByIdAndFailsOnBadReply() {
        // Records whatever the parser resumes the continuation with.
        var result: Result<Any?>? = null
        val cont = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(r: Result<Any?>) { result = r }
        }
        // A reply whose values are not vehicle objects fails just like text that is not JSON.
        TransportMapParser(0, cont)("""{"a": 1}""")
        assertThrows(JSONException::class.java) { result!!.getOrThrow() }
        TransportMapParser(0, cont)("not json")
        assertThrows(JSONException::class.java) { result!!.getOrThrow() }
        // Keys are the vehicles' ids, not the reply's keys, and routeName T5 gives route number 5.
        TransportMapParser(0, cont)("""{"a": ${bus(7, "1", "T5")}, "b": ${bus(8, "2", "3")}}""")
        val map = result!!.getOrThrow() as Map<*, *>
        assertEquals(setOf(7, 8), map.keys)
        assertEquals("5", (map[7] as PrimaryTransport).routeNumber)
    }

    @Test
    fun buildTransportMapKeepsRequestedRoutesWithTheirNumberAndType() {
        val raw = { id: Int, rts: Int? -> RawTransport(id, "4$id", 48.3, 25.9, 90, "ok", rts) }
        // Vehicles on rts 5 and 6 are kept, with the number and type of the matching route. The
        // vehicle without an rts and the one on 9, which no route requests, are dropped. The angle
        // 90 becomes direction 90.0.
        val map = PositionFetcher().buildTransportMap(ResponseRaw(listOf(raw(1, 5), raw(2, 6), raw(3, null), raw(4, 9))),
            listOf(SecondaryRoute("5", 5, TransportType.TROLLEYBUS), SecondaryRoute("6", 6, TransportType.BUS)))
        assertEquals(setOf(1, 2), map.keys)
        assertEquals(listOf("5", "6"), listOf(map[1]!!.routeNumber, map[2]!!.routeNumber))
        assertEquals(listOf(TransportType.TROLLEYBUS, TransportType.BUS), listOf(map[1]!!.transportType, map[2]!!.transportType))
        assertEquals(90.0, map[1]!!.direction!!, 0.0)
    }
}
