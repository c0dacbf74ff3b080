package com.android.vending.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingProgramAvailabilityListener;
import com.android.billingclient.api.BillingProgramReportingDetailsListener;
import com.android.billingclient.api.BillingProgramReportingDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.LaunchExternalLinkParams;
import com.android.billingclient.api.LaunchExternalLinkResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Play Store's billing service, which this build does not have. The app's
 * GooglePay gets this {@link BillingClient} instead of Play's; Play Billing's own types (results,
 * product details, purchases) are the served library's.
 *
 * The store answers unpaid: it offers no product, owns no purchase and every billing flow ends
 * without one. Only a test's own call ({@link #setPurchase}) makes it offer one product and end
 * the next billing flow with a purchase of it; the purchase token is then what a test records on
 * the local backend (Backend.recordStorePurchase) so that the server can verify the order.
 */
public final class PlayStoreBilling extends BillingClient {

    private static final Object LOCK = new Object();
    /** The product the store offers and the purchase the next billing flow ends with (tests only). */
    private static ProductDetails offered;
    private static Purchase nextPurchase;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    public PlayStoreBilling(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * For tests: the store offers {@code productId} (a subscription when {@code subs}) at
     * {@code priceMicros} in {@code currency}, and the next billing flow ends with a purchase of it
     * carrying {@code purchaseToken}.
     */
    public static void setPurchase(String productId, boolean subs, long priceMicros, String currency,
                                   String purchaseToken) {
        try {
            JSONObject price = new JSONObject().put("priceAmountMicros", priceMicros)
                .put("priceCurrencyCode", currency)
                .put("formattedPrice", currency + " " + (priceMicros / 10_000) / 100.0);
            JSONObject product = new JSONObject().put("productId", productId)
                .put("type", subs ? ProductType.SUBS : ProductType.INAPP)
                .put("title", productId).put("name", productId).put("description", productId);
            String offerToken = "offer-" + productId;
            if (subs) {
                JSONObject phase = new JSONObject(price.toString()).put("billingPeriod", "P1M")
                    .put("recurrenceMode", 1).put("billingCycleCount", 0);
                product.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                    .put("basePlanId", productId).put("offerIdToken", offerToken)
                    .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray())));
            } else {
                product.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", offerToken));
            }
            Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
            c.setAccessible(true);
            JSONObject purchase = new JSONObject().put("orderId", "GPA." + purchaseToken)
                .put("packageName", "").put("productId", productId)
                .put("productIds", new JSONArray().put(productId))
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", purchaseToken).put("quantity", 1)
                .put("acknowledged", false).put("autoRenewing", subs);
            synchronized (LOCK) {
                offered = c.newInstance(product.toString());
                nextPurchase = new Purchase(purchase.toString(), "");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests: back to a store that offers and sells nothing. */
    public static void reset() {
        synchronized (LOCK) {
            offered = null;
            nextPurchase = null;
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(BillingClientStateListener l) {
        state = ConnectionState.CONNECTED;
        main.post(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        synchronized (LOCK) {
            if (offered != null) list.add(offered);
        }
        l.onProductDetailsResponse(result(BillingResponseCode.OK),
            QueryProductDetailsResult.create(list, Collections.emptyList()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase;
        synchronized (LOCK) {
            purchase = nextPurchase;
            nextPurchase = null;
        }
        if (purchase == null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK),
                Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK);
    }

    /** The store owns no purchase of this user. */
    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), "");
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    // The store offers none of Play's other programmes.

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a,
            AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void createBillingProgramReportingDetailsAsync(BillingProgramReportingDetailsParams p,
            BillingProgramReportingDetailsListener l) {
        l.onCreateBillingProgramReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void isBillingProgramAvailableAsync(int program, BillingProgramAvailabilityListener l) {
        l.onBillingProgramAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void launchExternalLink(Activity a, LaunchExternalLinkParams p, LaunchExternalLinkResponseListener l) {
        l.onLaunchExternalLinkResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }
}
