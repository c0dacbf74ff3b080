/*
 * These tests check the start flags that Global stores and the order in which Global.getUserEmail
 * picks its e-mail. The first test records consent and grade one at a time and checks that each
 * call sets only its own flag. The second test adds one e-mail source at a time, from the lowest
 * rank to the highest, and checks that each new source takes over.
 */
package com.ellerix.chatart.global

import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.core.utils.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stored flags the start decides on, and the order in which the user's e-mail is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalTest {

    @Test
    fun firstStartHasNeitherConsentNorGradeUntilEachIsGiven() {
        // Both flags are expected to be false before either call, so this test needs a store where
        // neither has been set.
        assertFalse(Global.isAgreePrivacy())
        assertFalse(Global.getIsGrade())

        Global.agreePrivacy()
        assertTrue(Global.isAgreePrivacy())
        // agreePrivacy leaves the grade flag alone; only completeGrade at the next step sets it.
        assertFalse(Global.getIsGrade())

        Global.completeGrade()
        assertTrue(Global.getIsGrade())
    }

    @Test
    fun userEmailIsTheMembersThenThePermissionsThenTheGuestOne() {
        // With no member and no config bean, the address is built from the device id, so it
        // differs from one device to another.
        assertEquals("guest${DeviceUtil.getDeviceId()}@mail.example", Global.getUserEmail())

        val permissions = UserPermissions(identity_id = "d", email = "paid@mail.example", sku_id = 1,
            permissions_name = "free", pid = 1, status = 1, frees = 3, automatically_subscribe = 0)
        SetConfigInfoBean.setConfigInfoBean(SetConfigInfoBean("en", "s@mail.example", product_info = "",
            version = "191", user_permissions = permissions))
        assertEquals("paid@mail.example", Global.getUserEmail())

        // The member is set last, and the expected result shows that it outranks the permissions
        // set before it.
        MemberUserBean.setMemberUser(MemberUserBean("member@mail.example", "7", "token"))
        assertEquals("member@mail.example", Global.getUserEmail())
    }
}
