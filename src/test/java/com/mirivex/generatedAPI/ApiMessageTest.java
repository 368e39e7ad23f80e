/*
 * Checks that a reply message parsed from JSON fills the generated model objects, refuses bad
 * input, and deep-copies on clone. Every test goes through reply, which wraps an item JSON string
 * under an "item" key, feeds it to GetItemDetailMessage.updateWithJson and then reads the parsed
 * Item back. The OWNER string appears twice inside ITEM, once as the item's owner and once as a
 * comment's user. One fixture therefore covers nested models, an enum, second-based timestamps and
 * lists.
 */
package com.mirivex.generatedAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.api.enums.Sex;
import com.mirivex.generatedAPI.api.item.GetItemDetailMessage;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Date;

public class ApiMessageTest {
    /**
     * Owner fixture with a numeric sex code and a nested VIP object, spliced into ITEM in two
     * places.
     */
    private static final String OWNER = "{\"user_id\":7,\"nickname\":\"Ann\",\"sex\":1,"
            + "\"vip_info\":{\"is_vip\":1,\"product_type\":1,\"end_at\":1700000000}}";
    private static final String ITEM = "{\"item_id\":42,\"thumbnail\":\"t.jpg\",\"status\":1,\"upload_date\":1600000000,"
            + "\"owner\":" + OWNER + ",\"collected\":true,"
            + "\"comments\":[{\"comment_id\":3,\"user\":" + OWNER + ",\"item_id\":42,\"create_time\":1600000100,"
            + "\"content\":\"nice\",\"images\":[]}],\"gallery\":[]}";

    /**
     * The constructor arguments only set up the request side; the tests read only what
     * updateWithJson parses from the reply body.
     */
    private static GetItemDetailMessage reply(String item) throws Exception {
        GetItemDetailMessage msg = new GetItemDetailMessage(42L, "", false);
        msg.updateWithJson(new JSONObject("{\"item\":" + item + "}"));
        return msg;
    }

    @Test
    public void replyFillsNestedModelsEnumsDatesAndLists() throws Exception {
        Item item = reply(ITEM).getItem();
        assertEquals(Long.valueOf(42), item.getItemId());
        // Timestamps in the JSON are seconds, so the parsed Date must equal the same number times
        // 1000 in milliseconds.
        assertEquals(new Date(1600000000L * 1000), item.getUploadDate());
        assertEquals("Ann", item.getOwner().getNickname());
        assertEquals(Sex.SexFemale, item.getOwner().getSex());
        assertTrue(item.getOwner().getVipInfo().getIsVip());
        assertEquals(PaymentProductType.fromValue(1), item.getOwner().getVipInfo().getProductType());
        assertEquals(new Date(1700000000L * 1000), item.getOwner().getVipInfo().getEndAt());
        Comment comment = item.getComments().get(0);
        assertEquals("nice", comment.getContent());
        assertTrue(comment.getImages().isEmpty());
        // A key absent from the JSON leaves its list null. That differs from images, which is
        // present as [] and parses to an empty list.
        assertNull(item.getItemSuggestions());
    }

    @Test
    public void missingRequiredKeyOrUnknownEnumIsRefused() throws Exception {
        try {
            // An item holding only item_id lacks the required thumbnail, so the parse must throw
            // ParameterCheckFailException rather than leave the field null.
            reply("{\"item_id\":42}");
            fail("thumbnail is required");
        } catch (ParameterCheckFailException expected) {
        }
        try {
            // String.replace changes every occurrence, so both copies of OWNER get the unmatched
            // sex code, and the enum lookup must throw.
            reply(ITEM.replace("\"sex\":1", "\"sex\":99"));
            fail("99 is no Sex");
        } catch (ParameterCheckFailException expected) {
        }
    }

    @Test
    public void cloneIsADeepCopy() throws Exception {
        Item item = reply(ITEM).getItem();
        Item copy = item.clone();
        // The copy must be equal to the original yet share no nested object, list or Date with it,
        // so the changes made to the copy below leave the original untouched.
        assertEquals(item, copy);
        assertNotSame(item.getOwner(), copy.getOwner());
        assertNotSame(item.getComments(), copy.getComments());
        assertNotSame(item.getUploadDate(), copy.getUploadDate());
        copy.getOwner().setNickname("Bob");
        copy.getComments().clear();
        copy.getOwner().getVipInfo().setIsVip(false);
        assertEquals("Ann", item.getOwner().getNickname());
        assertEquals(1, item.getComments().size());
        assertTrue(item.getOwner().getVipInfo().getIsVip());
    }
}
