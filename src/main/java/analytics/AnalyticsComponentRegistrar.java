/*
 * Serves two unrelated callbacks from one object: as a Firebase ComponentFactory it hands
 * component creation for the container to TransportRegistrar, and as a Facebook deferred app link
 * handler it forwards the fetched link data to FacebookHelper.
 */
package analytics;

import com.facebook.applinks.AppLinkData;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.ellerix.chatart.utils.facebook.FacebookHelper;

public final class AnalyticsComponentRegistrar implements ComponentFactory, AppLinkData.CompletionHandler {
    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        FacebookHelper.onDeferredLinkData(appLinkData);
    }
}
