/*
 * Builds an AdapterConfig from two injected providers: the application Context from one and the ad
 * id taken from the other's AdIdConfig. The module argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;

public final class AdapterProvider implements ComponentFactory {
    public final ComponentProvider contextProvider;
    public final ComponentProvider adIdProvider;

    public AdapterProvider(AdapterModule module, ComponentProvider contextProvider, ComponentProvider adIdProvider) {
        this.contextProvider = contextProvider;
        this.adIdProvider = adIdProvider;
    }

    @Override
    public final AdapterConfig get() {
        // Each provider must really be the concrete type cast here, or get() fails with a
        // ClassCastException; a fresh AdapterConfig is built on every call.
        ContextProvider context = (ContextProvider) contextProvider;
        AdIdConfigProvider adId = (AdIdConfigProvider) adIdProvider;
        Context app = context.getContext();
        AdIdConfig adIdConfig = adId.getAdIdConfig();
        return new AdapterConfig(app, adIdConfig.adId);
    }
}
