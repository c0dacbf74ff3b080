package com.ellerix.chatart.ui.subscribe

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.android.vending.billing.PlayStoreBilling
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.drainUserInfoStore
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.mainScreen
import com.ellerix.chatart.start.textOnScreen
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.draw.purchase.result.DrawPayResultActivity
import com.ellerix.chatart.ui.home.HomeRepository
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.main.uninstall.UninstallDiscountPurchaseActivity
import com.ellerix.chatart.ui.setting.ads.GoogleInterstitialAdsActivity
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import com.ellerix.chatart.ui.subscribe.discount.DisCountActivity
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.user.redemption.RedemptionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * The purchase jobs, each started from its screen through the app's view models and repositories
 * to the local backend. The store is the Play stand-in: it sells nothing unless a test sets a
 * purchase, and the backend marks an order paid only for a purchase token the test recorded.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PlayStoreBilling.reset()
        freshTourist()
    }

    /** A purchase test ends as its result screen opens, while the app still stores the new rights. */
    @After
    fun tearDown() = drainUserInfoStore()

    private fun permissions() = runBlocking { PayRepository().getUserSetting() }!!.user_permissions!!

    private fun vipOnServer() = runBlocking { PayRepository().getUserSetting() }?.isVip() == true

    /** The store sells [sku] once; the token is what the store's server record holds for the backend. */
    private fun storeSells(sku: String, subscription: Boolean, priceMicros: Long) {
        val token = "purchase-token-" + UUID.randomUUID()
        PlayStoreBilling.setPurchase(sku, subscription, priceMicros, "USD", token)
        LocalBackend.backend.recordStorePurchase(token, sku)
    }

    private fun open(cls: Class<out Activity>) = Screens(Intent(app, cls))

    /** The store's sku of the uninstall discount, as the app names it for its environment. */
    private fun uninstallOffer() = if (EnvConstant.isReleaseEnvironment()) "6011230" else "6012350"

    /**
     * Opens a Compose pay screen whose loading animation runs while an order is paid and confirmed.
     * Robolectric's default choreographer draws a frame the moment one is asked for, advancing the
     * clock, and an endless animation asks again in every frame, so an idle of the main loop never
     * returns; paused, it draws a frame only as the idle advances the clock.
     */
    private fun openPaced(cls: Class<out Activity>): Screens {
        ShadowChoreographer.setPaused(true)
        return open(cls)
    }

    private fun planIds(meal: SetMealActivity) =
        meal.adapter.getData().filterIsInstance<SetMealBean.SetMealSku>().map { it.skuId }

    private fun openSetMealWithPlans(): Pair<Screens, SetMealActivity> {
        val screens = open(SetMealActivity::class.java)
        assertTrue(screens.runUntil(20) { it is SetMealActivity && planIds(it) == listOf("101", "102", "103") })
        return screens to screens.top as SetMealActivity
    }

    private fun buyYearlyOnSetMeal(): Screens {
        storeSells("103", true, 59_990_000)
        val (screens, meal) = openSetMealWithPlans()
        // the backend checks the yearly plan; the pay button buys the checked plan
        meal.mBinding.priceText.performClick()
        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        return screens
    }

    @Test
    fun setMeal_fromTheMainScreen_aStorePurchaseOpensOneResultScreen_andTheUserIsVip() {
        storeSells("103", true, 59_990_000)
        val screens = mainScreen()
        val main = screens.top
        main.startActivity(Intent(main, SetMealActivity::class.java))
        // the system pauses and stops the main screen under the plans
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        assertTrue(screens.runUntil(20) { it is SetMealActivity && planIds(it) == listOf("101", "102", "103") })

        (screens.top as SetMealActivity).mBinding.priceText.performClick()

        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        assertEquals(1, screens.top.intent.getIntExtra("buyResult", 0))
        assertTrue(vipOnServer())
        // one result screen: closing it leads back to the main screen
        screens.runFor(2)
        screens.top.finish()
        assertTrue(screens.runUntil(5) { it is MainActivity })
        screens.close()
    }

    @Test
    fun setMeal_withoutAStorePurchase_thePaymentFailsAndTheUserStaysUnpaid() {
        val (screens, meal) = openSetMealWithPlans()

        meal.mBinding.priceText.performClick()

        assertTrue(screens.runUntil(20) { meal.payVm.payState.value == PayState.PayFailure })
        assertTrue(screens.top is SetMealActivity)
        assertFalse(vipOnServer())
    }

    @Test
    fun setMeal_aStorePurchaseTheServerCannotVerify_isRefusedAfterItsRetries() {
        // the store reports a purchase, but its server holds no record of the token
        PlayStoreBilling.setPurchase("103", true, 59_990_000, "USD", "unrecorded-" + UUID.randomUUID())
        val (screens, meal) = openSetMealWithPlans()

        meal.mBinding.priceText.performClick()

        assertTrue(screens.runUntil(90) { meal.payVm.getOrderConfirmBean().value?.state == -1 })
        assertTrue(screens.top is SetMealActivity)
        assertFalse(vipOnServer())
    }

    @Test
    fun subscribeJoin_listsTheVipPlansOfTheBackend() {
        val screens = open(SubscribeJoinActivity::class.java)

        assertTrue(screens.runUntil(20) {
            (it as? SubscribeJoinActivity)?.payVm?.getVipSkuInfoList()?.value?.skuList?.map { s -> s.skuId } ==
                listOf("101", "102", "103", "104")
        })
        // its watch of the user's VIP state would go on into later tests, opening the subscribed screen over their purchases
        screens.close()
    }

    @Test
    fun member_subscribeJoinLeadsToTheSubscribedScreen() {
        buyYearlyOnSetMeal()
        // the next start logs the member in with the paid permissions of the backend
        runBlocking { MainRepository().login() }

        val screens = open(SubscribeJoinActivity::class.java)

        assertTrue(screens.runUntil(20) { it is SubsrcbeAlreadyActivity })
    }

    @Test
    fun diamonds_listsThePacks_andAPurchaseEndsInThePayResultWithTheDiamonds() {
        storeSells("201", false, 4_990_000)
        val screens = open(DiamondPurchaseActivity::class.java)
        assertTrue(screens.runUntil(20) {
            DiamondListBean.diamondListBean.value?.sku_list?.map { s -> s.sku_id } == listOf("201", "202")
        })
        val diamonds = screens.top as DiamondPurchaseActivity
        // the buy button names the price of the pack it buys
        assertEquals(app.getString(R.string.buy_value, "$4.99"), diamonds.mBinding.buyButton.text.toString())

        diamonds.mBinding.priceText.performClick()

        assertTrue(screens.runUntil(60) { it is DrawPayResultActivity })
        assertEquals(1, screens.top.intent.getIntExtra(DrawPayResultActivity.PAY_RESULT, 0))
        assertEquals(100, permissions().diamond)
    }

    @Test
    fun discount_showsTheHomeFeedsOffer_andBuysIt() {
        // the home feed names the offer's sku
        runBlocking { HomeRepository().homepageHotVideo() }
        // the discount screen prices the offer as a one-time product
        storeSells("301", false, 29_990_000)
        val screens = openPaced(DisCountActivity::class.java)
        val buy = app.getString(R.string.discount_list_widget_animation)
        assertTrue(screens.runUntil(20) { composeClickable(it, buy) != null })

        composeClickable(screens.top, buy)!!.invoke()

        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        assertTrue(vipOnServer())
    }

    @Test
    fun festival_offersTheLifetimePlan_andBuysIt() {
        storeSells("104", false, 99_990_000)
        val screens = openPaced(FestivalPurchaseActivity::class.java)
        val buy = app.getString(R.string.subscription_close)
        // the offer is the VIP page's plan with licence "3", drawn with its price
        assertTrue(screens.runUntil(20) {
            it is FestivalPurchaseActivity && composeClickable(it, buy) != null &&
                VipSkuInfoListBean.getBean("1")?.skuList?.any { sku -> sku.licenseId == "3" } == true &&
                textOnScreen(it.window.decorView).any { text -> text.endsWith("99.99") }
        })

        composeClickable(screens.top, buy)!!.invoke()

        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        assertTrue(vipOnServer())
    }

    @Test
    fun uninstallDiscount_showsTheStoresOffer_andBuysIt() {
        storeSells(uninstallOffer(), true, 29_990_000)
        val screens = openPaced(UninstallDiscountPurchaseActivity::class.java)
        val buy = app.getString(R.string.limit_discount)
        assertTrue(screens.runUntil(20) { composeClickable(it, buy) != null })

        composeClickable(screens.top, buy)!!.invoke()

        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        assertTrue(vipOnServer())
    }

    @Test
    fun discountDialog_theUninstallShortcutsMainScreenShowsTheStoresOffer_andBuysIt() {
        storeSells(uninstallOffer(), true, 29_990_000)
        // a later start (the tourist's consent is given), from the shortcut whose action the main screen answers with the dialog
        ShadowChoreographer.setPaused(true)
        val screens = Screens(Intent(app, MainActivity::class.java).setAction("com.ellerix.discount"))
        val buy = app.getString(R.string.subscription_page_purchase)
        assertTrue(screens.runUntil(30) { main ->
            discountDialog(main)?.let { textOnScreen(it).any { text -> text.contains("29.99") } && clickableIn(it, buy) != null } == true
        })

        clickableIn(discountDialog(screens.top)!!, buy)!!.invoke()

        assertTrue(screens.runUntil(60) { it is SubsrcbeResultActivity })
        assertTrue(vipOnServer())
        // the main screen's view model would go on posting its loading state into the next test
        screens.close()
    }

    /** The window of the discount dialog that the main screen shows. */
    private fun discountDialog(activity: Activity): View? =
        ((activity as? MainActivity)?.supportFragmentManager?.findFragmentByTag("DiscountPurchaseDialog") as? DialogFragment)
            ?.dialog?.window?.decorView

    /** The click action of the Compose node under [root] that shows [text] (or of its nearest clickable parent). */
    private fun clickableIn(root: View, text: String): (() -> Unit)? {
        fun find(node: SemanticsNode, clickable: (() -> Boolean)?): (() -> Boolean)? {
            val own = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: clickable
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && own != null) return own
            node.children.forEach { child -> find(child, own)?.let { return it } }
            return null
        }
        fun walk(v: View): (() -> Boolean)? {
            if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode, null)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root)?.let { action -> { action() } }
    }

    @Test
    fun redemption_anUnknownCodeIsAnsweredWithTheBackendsError() {
        val screens = open(RedemptionActivity::class.java)
        val redemption = screens.top as RedemptionActivity

        redemption.mBinding.redemptionEdt.setText("NOT-A-CODE")
        redemption.mBinding.redemptionBtnSubmit.performClick()

        assertTrue(screens.runUntil(20) { latestToast().contains("Invalid redemption code") })
        assertEquals("NOT-A-CODE", redemption.mBinding.redemptionEdt.text.toString())
    }

    @Test
    fun redemption_anEmptyCodeIsNotSent() {
        val screens = open(RedemptionActivity::class.java)
        val redemption = screens.top as RedemptionActivity

        redemption.mBinding.redemptionEdt.setText("x")
        redemption.mBinding.redemptionEdt.setText("")

        assertFalse(redemption.mBinding.redemptionBtnSubmit.isEnabled)
    }

    @Test
    fun rewardedAd_isShownAndItsRewardReportedToTheBackend() {
        val before = permissions().frees
        val screens = open(GoogleInterstitialAdsActivity::class.java)

        // the ad plays, grants its reward and is closed, which closes the screen
        assertTrue(screens.runUntil(30) { it is GoogleInterstitialAdsActivity && it.isFinishing })

        // the chats granted are those that the toast announces
        val toast = app.getString(R.string.congrats_you_received_2_ai)
        assertTrue(screens.runUntil(10) { latestToast().contains(toast) })
        assertEquals(before + 2, permissions().frees)
    }

    private fun latestToast(): String =
        ShadowToast.getLatestToast()?.view?.let { textOnScreen(it).joinToString(" ") } ?: ""

    /** The click action of the Compose node that shows [text] (or of its nearest clickable parent). */
    private fun composeClickable(activity: Activity, text: String) = clickableIn(activity.window.decorView, text)
}
