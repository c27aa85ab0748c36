/*
 * Parses sample server replies through the models' LoganSquare mappers and serializes a request,
 * checking JSON field names, success flags, nulls, and empty or partly null arrays. Generic
 * wrappers are parsed with an anonymous ParameterizedType subclass, so the parser knows the
 * element type of Result or Data at runtime. Each test builds its input inline and checks the
 * mapped fields directly.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.model.User
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.SearchRequest
import org.sollador.android.model.response.LeaderBoardResult
import org.sollador.android.model.response.PackagesItem
import org.sollador.android.model.response.WalletModel

@RunWith(RobolectricTestRunner::class)
class ServerReplyJsonTest {

    @Test
    fun serverRepliesParseAndRequestsSerializeThroughTheMappers() {
        val wallet = LoganSquare.parse(
            """{"Status":200,"Message":"ok","Result":{"Id":7,"Balance":12.5,"UpdateDateUnix":1700000000123,
               "Reward":3,"TransactionList":[{"Id":1,"Amount":-2.5,"TypeTitle":"buy","CreateDateUnix":1700000000}]}}""",
            object : ParameterizedType<ApiResponseGeneric<WalletModel>>() {})
        // Here success follows a Status of 200; further down, Status 500 in the list wrapper gives
        // false.
        assertTrue(wallet.isSuccess)
        assertEquals("ok", wallet.message)
        val model = wallet.result!!
        assertEquals(7, model.id)
        assertEquals(12.5, model.balance!!, 0.0)
        // This 13-digit millisecond value is beyond Int range and must come back as a Long.
        assertEquals(1700000000123L, model.UpdateDateUnix)
        assertEquals(-2.5, model.transactionList!![0].amount!!, 0.0)
        assertEquals("buy", model.transactionList!![0].typeTitle)

        val packages = LoganSquare.parse(
            """{"status":"OK","TotalPages":4,"Data":[{"Id":1,"Title":"a","Price":900,"PreviuselyPurchased":true},{"Id":2}]}""",
            object : ParameterizedType<ApiListResponseGeneric<PackagesItem>>() {})
        // The list wrapper takes success from a string status "OK", its rows from Data and the
        // page count from TotalPages.
        assertTrue(packages.isSuccess)
        assertEquals(4, packages.totalPages)
        assertEquals(listOf(1, 2), packages.results!!.map { it.id })
        assertEquals(900, packages.results!![0].price)
        assertEquals(true, packages.results!![0].previuselyPurchased)
        // A row with only Id leaves its other fields null rather than defaulted.
        assertNull(packages.results!![1].title)

        val request = Request(SearchRequest(requestId = 5, ageRangeId = 2).apply {
            pageSize = 12
            pageNumber = 3
        })
        // The body nests the search under a "request" key; the parameterized type lets LoganSquare
        // serialize the generic wrapper.
        val json = JSONObject(LoganSquare.serialize(request, object : ParameterizedType<Request<SearchRequest>>() {}))
            .getJSONObject("request")
        assertEquals(5, json.getInt("RequestID"))
        assertEquals(2, json.getInt("AgeRangeId"))
        assertEquals(12, json.getInt("PageSize"))
        // pageNumber is written as PageIndex, so the Kotlin and JSON names differ.
        assertEquals(3, json.getInt("PageIndex"))
        // Unset fields such as Title are left out of the JSON rather than written as null.
        assertFalse(json.has("Title"))
    }

    @Test
    fun nullAndArrayFieldsKeepTheirMeaning() {
        val empty = LoganSquare.parse(
            """{"Balance":null,"Extra":{"x":[1,{"y":2}]},"TransactionList":[],"Id":4}""", WalletModel::class.java)
        assertNull(empty.balance)
        // An empty array gives an empty list, while the explicit null below gives null.
        assertEquals(0, empty.transactionList!!.size)
        assertEquals(4, empty.id)

        val missing = LoganSquare.parse("""{"TransactionList":null}""", WalletModel::class.java)
        assertNull(missing.transactionList)

        val failed = LoganSquare.parse("""{"Status":500,"Message":"down","Result":null}""",
            object : ParameterizedType<ApiListResponseGeneric<PackagesItem>>() {})
        assertFalse(failed.isSuccess)
        assertNull(failed.results)

        val user = LoganSquare.parse("""{"Id":9,"Token":"t","Packages":[{"Id":1},null]}""", User::class.java)
        assertEquals("t", user.token)
        // A null inside an array is kept as a null element, not dropped.
        assertEquals(listOf(1, null), user.packages!!.map { it?.id })
    }

    @Test
    fun leaderBoardReplyParsesItsRowsAndOffsets() {
        val board = LoganSquare.parse(
            """{"Status":200,"Result":{"data":[{"name":"a","point":40,"rank":1}],"offsets":[{"identity":"me","rank":12},null]}}""",
            object : ParameterizedType<ApiResponseGeneric<LeaderBoardResult>>() {}).result!!
        assertEquals(40, board.data!![0].point)
        assertEquals("me", board.offsets!![0]!!.identity)
        assertEquals(12, board.offsets!![0]!!.rank)
        // The leaderboard's offsets keep their null element the same way.
        assertNull(board.offsets!![1])
    }
}
