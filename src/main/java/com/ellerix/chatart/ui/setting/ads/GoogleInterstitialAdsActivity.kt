/*
 * Shows a rewarded interstitial ad when the screen opens and grants chat credit once the reward is
 * earned. initView starts a spinning loader, then a main-thread coroutine awaits loadAd, hides the
 * loader and, on success, installs the full-screen callback before awaiting showAds. Both suspend
 * functions turn ads SDK callbacks into a Boolean result and share the nullable
 * rewardedInterstitialAd field, which loadAd fills and the callbacks and onDestroy clear. The
 * activity finishes itself when the ad is dismissed or fails to show; a load failure only shows an
 * error toast.
 */
package com.ellerix.chatart.ui.setting.ads

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityGoogleAdsBinding
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class GoogleInterstitialAdsActivity: Hilt_GoogleInterstitialAdsActivity<ActivityGoogleAdsBinding>() {
    /**
     * Set only in onAdLoaded; null means no ad is ready, and showAds then reports false.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private val adsId = "ca-app-pub-0000000000000000/0000000000"
    private val vm: GoogleAdsViewModel by viewModels()
    private val TAG = "GoogleInterstitialAdsActivity"
    override fun getLayoutID() = R.layout.activity_google_ads

    override fun initView() {
        super.initView()
        initAds()
    }


    private fun initAds(){

        mBinding.adsLoadingIv.run {
            // Pivot at 0.5 of the view's own width and height, so the icon spins about its centre,
            // one full turn every 1300 ms, repeating until cancelled after loading ends.
            animation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 1300
                interpolator = LinearInterpolator()
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
            }
            startAnimation(animation)
        }

        // Kept on the main thread because the code after each suspension touches views and shows
        // toasts; lifecycleScope ties the work to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            val isSuccess = loadAd()
            logd("currentThread: ${Thread.currentThread().name}", TAG)
            mBinding.adsLoadingIv.run {
                animation?.cancel()
                setVisibility(View.GONE)
            }
            logd("isSuccess :$isSuccess", TAG)
            if (!isSuccess){
                errorToast(resString(R.string.failed_to_watch_ad))
                return@launch
            }
            // Must run before showAds, so the callback is attached in time to catch dismissal or a
            // failure to show.
            setFullScreenContentCallback()
            val showAdsSuccess = showAds()
            // Handle the reward.
            if (showAdsSuccess) {
                // 当用户完整看完了广告时，直接赠送聊天次数
                vm.postChatCountFromAds()
                // Uses the application context so the save does not depend on this activity, which
                // finishes as soon as the ad closes.
                UserInfoDataStore.setLookAds(applicationContext)
            }
        }
    }

    /**
     * Suspends until one of the two load callbacks fires, resuming with true when an ad arrives
     * and with false on failure.
     */
    private suspend fun loadAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            this,
            adsId,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {

                override fun onAdLoaded(_rewardedInterstitialAd: RewardedInterstitialAd) {
                    this@GoogleInterstitialAdsActivity.rewardedInterstitialAd =
                        _rewardedInterstitialAd
                    continuation.resume(true)
                    logd("onAdLoaded", TAG)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    logd(adError.toString(), TAG)
                    // The unqualified name resolves to the activity's field, the same one assigned
                    // explicitly in onAdLoaded.
                    rewardedInterstitialAd = null
                    continuation.resume(false)
                }
            },
        )
    }


    private fun setFullScreenContentCallback(){
        rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                rewardedInterstitialAd = null
                errorToast(resString(R.string.failed_to_watch_ad))
                // Nothing is left to wait for once showing fails, so the screen closes after the
                // toast.
                finish()
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                rewardedInterstitialAd = null
                // Dismissal closes the screen whether or not the reward listener in showAds has
                // fired.
                finish()
            }
        }
    }

    /**
     * Resumes with true only from the reward listener passed to show, so true means the user
     * earned the reward; with no loaded ad it resumes with false at once.
     */
    private suspend fun showAds(): Boolean = suspendCoroutine { continuation ->
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd?.show(this) {
                logd("User earned the reward.", TAG)
                continuation.resume(true)
            }
        } else {
            logd("The rewarded ad wasn't ready yet.", TAG)
            continuation.resume(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ad reference when the activity is destroyed.
        rewardedInterstitialAd = null
    }
}
