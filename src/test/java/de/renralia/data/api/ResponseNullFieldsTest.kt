/*
 * Parses JSON into response models with a Moshi built from the project's time and QR-code
 * adapters. The checks show that a nullable field becomes null whether it is sent as null or left
 * out. They also show that a required field that is missing, or sent as null, throws
 * JsonDataException with its JSON path.
 */
package de.renralia.data.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import de.renralia.data.api.model.Message
import de.renralia.data.api.response.GasPumpAllocationResponse
import de.renralia.data.api.response.GetPromotionDetailResponse
import de.renralia.data.api.response.GetTransactionsResponse
import de.renralia.data.api.response.TermsAndConditionResponse
import de.renralia.data.moshi.adapter.InstantAdapter
import de.renralia.data.moshi.adapter.LocalDateAdapter
import de.renralia.data.moshi.adapter.LocalDateTimeAdapter
import de.renralia.data.moshi.adapter.QrCodeScanAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The answers' JSON adapters, as the network module's Moshi finds them (DefinitionFactory): a
 * field that the model declares nullable may come as null or not at all; a required one may not.
 */
class ResponseNullFieldsTest {
    /**
     * Only the custom value adapters are added. Moshi finds the models themselves from the class
     * handed to adapter().
     */
    private val moshi = Moshi.Builder().add(InstantAdapter()).add(LocalDateTimeAdapter()).add(LocalDateAdapter())
        .add(QrCodeScanAdapter()).build()

    /**
     * The reified T supplies the class without an argument. The !! asserts a non-null result,
     * which holds here because every input is a JSON object.
     */
    private inline fun <reified T> parse(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun nullableFieldsMayBeNullOrAbsent() {
        val pump = parse<GasPumpAllocationResponse>(
            """{"fuelStationName":null,"fuelType":null,"amountToPay":12.5,"siteID":null,"sessionId":"s-1"}""",
        )
        assertNull(pump.fuelStationName)
        assertNull(pump.fuelType)
        assertNull(pump.siteID)
        // pumpStandNumber is absent from the JSON, yet it reads as null just like the explicit
        // nulls above.
        assertNull(pump.pumpStandNumber)
        // currency is absent too, but the model's own default fills it in, so it reads as "" and
        // not null.
        assertEquals("", pump.currency)
        // The JSON number 12.5 is read into a Float field, hence 12.5f.
        assertEquals(12.5f, pump.amountToPay)

        val promotion = parse<GetPromotionDetailResponse>("""{"description":null,"linkUrl":"https://x.test"}""")
        assertNull(promotion.description)
        assertNull(promotion.name)
        assertEquals("https://x.test", promotion.linkUrl)

        assertNull(parse<GetTransactionsResponse>("""{"content":null,"totalElements":0}""").content)
        // An explicit null and a missing content key both give null.
        assertNull(parse<GetTransactionsResponse>("""{"totalElements":0,"pageNumber":0,"pageSize":10,"totalPages":0}""").content)

        val term = parse<TermsAndConditionResponse>("""{"id":null,"agreed":true,"mandatory":true}""")
        assertNull(term.id)
        // terms is absent and id is null, and both read as null while agreed and mandatory are
        // set.
        assertNull(term.terms)
    }

    @Test
    fun aMessageWithoutItsTextsIsRefusedAsSuch() {
        // The time fragment is shared by the three inputs below, so each one differs only in its
        // texts.
        val time = "\"time\":\"2026-12-01T10:00:00Z\""
        assertEquals("x", parse<Message>("""{"id":"m","title":"t",$time,"shortText":"s","text":"x"}""").text)
        val missing = assertThrows(JsonDataException::class.java) { parse<Message>("""{"id":"m",$time,"shortText":"s"}""") }
        // The error names text, and $ is the path of the root object, because the key is absent.
        assertEquals("Required value 'text' missing at $", missing.message)
        val nulled = assertThrows(JsonDataException::class.java) {
            parse<Message>("""{"id":"m",$time,"shortText":null,"text":"x"}""")
        }
        // When the key is present but null, the path points at the field itself, here $.shortText.
        assertEquals("Non-null value 'shortText' was null at $.shortText", nulled.message)
    }
}
